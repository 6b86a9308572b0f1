/*
 * Tests CardApiImpl's calls that run on the reader: SHA-256, deriving a DUKPT initial key, a
 * counting number, and failures from timeout and disconnect. It also tests that ApiResponse will
 * not read a reply entry longer than the bytes that follow it. Results are maps keyed by
 * ApiResponse constants, with the payload under KEY_RESP_DATA.
 */
package app.ktc.api;

import android.app.Application;

import com.mf.mpos.pub.CommEnum;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.security.MessageDigest;
import java.util.Map;

import simreader.SimulatedReader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardApiImplTest {
    private SimulatedReader reader;
    private CardApi api;

    @Before
    public void setUp() {
        reader = SimulatedReader.reset();
        reader.connect(reader.address);
        // Clearing the singleton binds a new instance to the reader that was just reset, so
        // counters start again from the beginning.
        CardApiImpl.instance = null;
        api = CardApiImpl.getInstance(RuntimeEnvironment.getApplication());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> data(Map<String, Object> result) {
        assertEquals(ApiResponse.CODE_SUCCESS, result.get(ApiResponse.KEY_RESP_CODE));
        return (Map<String, String>) result.get(ApiResponse.KEY_RESP_DATA);
    }

    @Test
    public void computesSha256OnTheReader() throws Exception {
        // The input 616263 is the hex of the bytes of "abc", so the result must equal a local
        // SHA-256 of "abc".
        Map<String, String> data = data(api.computeSha256("616263"));
        assertEquals("0", data.get("return"));
        assertEquals(SimulatedReader.hex(MessageDigest.getInstance("SHA-256").digest("abc".getBytes())), data.get("sha256"));
    }

    @Test
    public void derivesTheDukptInitialKey() {
        // The IPEK must equal a fixed value, and the KSN must come back unchanged.
        Map<String, String> data = data(api.deriveIpek("0123456789ABCDEFFEDCBA9876543210", "FFFF9876543210E00000", "10"));
        assertEquals("6AC292FAA1315B4D858AB3A3D7D5933A", data.get("ucpDestIpekData"));
        assertEquals("FFFF9876543210E00000", data.get("ucpDestKsn"));
    }

    @Test
    public void nextNumberCountsUp() {
        // On a freshly reset reader the counter starts at 1 and goes up by one per call.
        assertEquals("1", data(api.getNextNumber()).get("return"));
        assertEquals("2", data(api.getNextNumber()).get("return"));
    }

    @Test
    public void withoutReaderOrAnswerTheCallFails() {
        // With no PIN set, the reader never answers, so verifyPin ends with CODE_ERROR and the
        // TIMEOUT description.
        reader.pin = null;
        Map<String, Object> timedOut = api.verifyPin("01", "00");
        assertEquals(ApiResponse.CODE_ERROR, timedOut.get(ApiResponse.KEY_RESP_CODE));
        assertEquals("TIMEOUT", timedOut.get(ApiResponse.KEY_RESP_DESC));

        reader.disconnect();
        // A raw request sent after disconnect reports CONNDISCONNECT and does not even carry an
        // empty data map.
        Map<String, Object> none = RequestExecutor.execute(new RequestBuilder(10), 1000).getResults();
        assertEquals("CONNDISCONNECT", none.get(ApiResponse.KEY_RESP_DESC));
        assertFalse(none.containsKey(ApiResponse.KEY_RESP_DATA));
    }

    @Test
    public void truncatedReplyEntryIsNotRead() {
        // tag 0 announces 4 bytes but only 2 follow
        ApiResponse response = new ApiResponse(new com.morefun.j.d(0x9010, CommEnum.COMMRET.NOERROR, new byte[]{0, 0, 0, 4, 1, 0}));
        assertNull(response.findTlv(0));
        // A reply with no readable entry yields no data map, not an empty one.
        assertFalse(response.getResults().containsKey(ApiResponse.KEY_RESP_DATA));
    }
}
