// Stand-in server, video (recording, publishing, works, follows) area (part of the stand-in for the app's REST server).
package server;

class VideoApi {
    static void register() {
    }
}
