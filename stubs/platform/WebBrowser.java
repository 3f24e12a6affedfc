// Stand-in for the phone's web browser: prints the address it was asked to open.
package platform;

public final class WebBrowser {

    public void open(String url) {
        System.out.println("browser: " + url);
    }
}
