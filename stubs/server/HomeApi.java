// Stand-in server, home (artisans, needs, occupations) area (part of the stand-in for the app's REST server).
package server;

class HomeApi {
    static void register() {
    }
}
