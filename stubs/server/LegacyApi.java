// Stand-in server, the legacy screens' endpoints area (part of the stand-in for the app's REST server).
package server;

class LegacyApi {
    static void register() {
    }
}
