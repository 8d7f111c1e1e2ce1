// Stand-in server's route table (part of the stand-in for the app's REST server): every area of
// the API registers its endpoints (and seeds its tables) here.
package server;

class Routes {
    static void registerAll() {
        AccountApi.register();
        HomeApi.register();
        SquareApi.register();
        VideoApi.register();
        TrainApi.register();
        MessageApi.register();
        MineApi.register();
        PayApi.register();
        LegacyApi.register();
    }
}
