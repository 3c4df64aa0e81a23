package ps.rawi.survey;

import android.content.pm.*;
import android.net.Uri;
import android.webkit.*;
import java.lang.reflect.*;
import java.util.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launch() throws Exception {
    var webView = new PackageInfo();
    webView.packageName = "com.android.webview";
    webView.versionName = "120";
    // Set before buildActivity, so the package is in place when setup creates the bridge.
    ShadowWebView.setCurrentWebViewPackage(webView);
    var bridge = Robolectric.buildActivity(MainActivity.class).setup().get().getBridge();
    var url = Uri.parse(bridge.getWebView().getUrl() + "/");
    // Only getUrl, plus methods returning a Map such as getRequestHeaders, get usable answers from
    // this proxy.
    var request = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class[] {WebResourceRequest.class}, (p, m, a) -> m.getName().equals("getUrl") ? url : Map.of());
    var page = new String(bridge.getLocalServer().shouldInterceptRequest(request).getData().readAllBytes());
    System.out.println(url + page);
    Assert.assertEquals("https://localhost/<h1>Rawi Survey</h1>\n", url + page);
  }
}
