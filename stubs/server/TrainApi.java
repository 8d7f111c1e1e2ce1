// Stand-in server, training (classes, exams, courses, masters, associations) area (part of the stand-in for the app's REST server).
package server;

class TrainApi {
    static void register() {
    }
}
