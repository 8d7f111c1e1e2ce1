// Stand-in server, mine (profile, fans, works, needs, orders, addresses, certification, feedback) area (part of the stand-in for the app's REST server).
package server;

class MineApi {
    static void register() {
    }
}
