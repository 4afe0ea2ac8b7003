package eu.zenrivik.obh.xcz;

// Launcher that does not extend Application, so the JavaFX app can start from a plain main class
public class XCZZipperApp {
    public static void main(String[] args) {
        // Delegates so that launch() runs inside the Application subclass.
        XCZZipper.main(args);
    }
}
