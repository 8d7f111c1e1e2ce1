// Stand-in server, pay (learning card, VIP, orders, checkout) area (part of the stand-in for the app's REST server).
package server;

class PayApi {
    static void register() {
    }
}
