// Stand-in server, messages (message centre, message lists) area (part of the stand-in for the app's REST server).
package server;

class MessageApi {
    static void register() {
    }
}
