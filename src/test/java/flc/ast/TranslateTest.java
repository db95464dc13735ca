/*
 * Runs TranslateApi against a TranslateServer started on loopback with app id app-1 and key key-1;
 * the system property TranslateApi.BASE_URL_KEY points the api to it. RxJava 2's io scheduler runs
 * on the calling thread, so the callback has filled outcome, holding ok, message and result in
 * that order, before translate returns. One test checks a joined multi-line result, the other a
 * sign error.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import app.translate.TranslateApi;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import stark.common.other.bean.TranslateRet;
import translate.server.TranslateServer;

/** TranslateApi against the local stand-in server (loopback only). */
public class TranslateTest {

    private TranslateServer server;
    private final Object[] outcome = new Object[3];

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        server = new TranslateServer("app-1", "key-1");
        server.start();
        System.setProperty(TranslateApi.BASE_URL_KEY, server.baseUrl());
    }

    @After
    public void tearDown() {
        System.clearProperty(TranslateApi.BASE_URL_KEY);
        server.stop();
        RxJavaPlugins.reset();
    }

    private TranslateRet translate(String secretKey, String q) {
        TranslateApi api = new TranslateApi();
        api.appId = "app-1";
        api.secretKey = secretKey;
        api.translate(q, "en", "zh", (ok, msg, ret) -> {
            outcome[0] = ok;
            outcome[1] = msg;
            outcome[2] = ret;
        });
        return (TranslateRet) outcome[2];
    }

    @Test
    public void translatesEachLineAndJoinsThem() {
        // '&', '+' and '=' must survive the form body and the sign
        TranslateRet ret = translate("key-1", "fish & chips\n1+1=2");
        assertEquals(true, outcome[0]);
        assertEquals("fish & chips\n1+1=2", ret.getOrigin());
        // Here the server reverses each line and joins the results with \n in input order, e.g.
        // "fish & chips" becomes "spihc & hsif".
        assertEquals("spihc & hsif\n2=1+1", ret.getResult());
        assertEquals("en", ret.getOriLan());
        assertEquals("zh", ret.getRetLan());
    }

    @Test
    public void wrongSecretKeyReportsServerError() {
        TranslateRet ret = translate("wrong-key", "fish\nchips");
        assertEquals(false, outcome[0]);
        assertEquals("Invalid Sign", outcome[1]);
        // 54001 is the code paired with "Invalid Sign"; no origin is filled in on failure.
        assertEquals("54001", ret.getErrCode());
        assertNull(ret.getOrigin());
    }
}
