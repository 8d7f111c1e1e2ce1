// Stand-in server's route table (part of the stand-in for the app's REST server): every area of
// the API registers its endpoints here.
package server;

class Routes {
    static void registerAll() {
        AccountApi.register();
    }
}
