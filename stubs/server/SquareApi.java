// Stand-in server, square (video feed, comments, reports, shop, exhibitions) area (part of the stand-in for the app's REST server).
package server;

class SquareApi {
    static void register() {
    }
}
