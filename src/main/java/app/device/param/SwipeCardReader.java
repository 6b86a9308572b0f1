/*
 * Reads one card per call of a(amount, timeoutMs, callback). It opens the reader for combined card
 * types, retrying while the open returns NOERROR with CHECKERR. It then takes the magnetic-stripe
 * path or the chip path, fills a fresh card data object and reports through the callback.
 * Transaction type and extra data are fields set beforehand by b(String) and a(String) and passed
 * to every open call. a(retCode, ...) sends three tagged values and an approval flag back to the
 * library.
 */
package app.device.param;

import android.util.Log;

import com.mf.mpos.pub.CommEnum;
import com.mf.mpos.pub.result.j0;
import com.mf.mpos.pub.result.p0;
import com.mf.mpos.pub.result.s;
import com.mf.mpos.pub.result.y0;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * 刷卡器实现类.
 */
public class SwipeCardReader implements  com.mf.yeepay.mpos.support.a_2 {

	public static String LOG_TAG = "MPosCardReadermf";

	/**
	 * Replaced with a new object at the start of every read, so no field carries over from an
	 * earlier card.
	 */
	private com.mf.yeepay.mpos.support.b cardInfo = null;
	private String extraData = "";
	private String transType = "consume";

	/**
	 * makeTrackData: replaces the 'D' separator with '='.
	 *
	 * @param originalData the original data
	 * @return the byte[]
	 */
	private byte[] makeTrackData(String originalData) {
		// Every uppercase D is replaced, and the text is encoded with the platform default
		// charset; for example, "1234D5678" gives the bytes of "1234=5678". Null input throws.
		return originalData.replace("D", "=").getBytes();
	}

	@Override
	public void a(String retCode, byte[] firstTagValue, byte[] secondTagValue, byte[] thirdTagValue) {
		// All three tags and their values go into one 1024-byte buffer. Each write's return value
		// is added to len, so the next write starts after it, and only the first len bytes are
		// sent.
		byte[] data = new byte[1024];
		int len = 0;
		byte[] firstTag = com.mf.mpos.pub.d.u1;
		len += com.mf.mpos.util.d.a(data, len, firstTag, firstTag.length, firstTagValue, firstTagValue.length);
		byte[] secondTag = com.mf.mpos.pub.d.v1;
		len += com.mf.mpos.util.d.a(data, len, secondTag, secondTag.length, secondTagValue, secondTagValue.length);
		byte[] thirdTag = com.mf.mpos.pub.d.t1;
		len += com.mf.mpos.util.d.a(data, len, thirdTag, thirdTag.length, thirdTagValue, thirdTagValue.length);

		boolean approved = false;
		// Only the exact code "00" counts as approved; any other code, "0" included, sends false.
		if (retCode.equals("00")) {
			approved = true;
		}
		// The tagged data is sent before the library's c() call, and both run whatever the code
		// was.
		com.mf.mpos.pub.a_2.a(approved, data, len);
		com.mf.mpos.pub.a_2.c();
	}

	@Override
	public void b(String transType) {
		this.transType = transType;
	}

	@Override
	public void cancel() {
		com.mf.mpos.pub.a_2.a();
	}

	/**
	 * OpenCardReader.
	 *
	 * @param amount    the amount
	 * @param timeoutMs the timeout ms
	 * @return the swipe card result
	 */
	private j0 openCardReader(long amount, int timeoutMs) {

		retry:
		while (true) {
			j0 cardResult = null;

			while (cardResult == null) {
				// A NOERROR result with CHECKERR restarts the outer loop with a fresh null result.
				// There is no retry limit, so a reader that keeps reporting CHECKERR keeps this
				// method in the loop.
				cardResult = com.mf.mpos.pub.a_2.a(transType, amount,
						timeoutMs, CommEnum.OPENCARDTYPE.COMBINED, extraData);

				// 排除一种情况。 noerror  + checkErr;
				if (cardResult.a.equals(CommEnum.COMMRET.NOERROR)
						&& cardResult.b
						.equals(CommEnum.SWIPECARDTYPE.CHECKERR)) {
					Log.w(LOG_TAG, "OpenCardReader + CommEnum.SWIPECARDTYPE.CHECKERR");
					continue retry;
				}
			}

			return cardResult;
		}

	}

	@Override
	public void a(long amount, int timeoutMs, final com.mf.yeepay.mpos.support.c callback) {

		com.mf.mpos.pub.a_2.p();

		callback.d();

		cardInfo = new com.mf.yeepay.mpos.support.b();

		j0 cardResult = this.openCardReader(amount, timeoutMs);

		// A failed open reports through callback.b(), and cardInfo stays empty.
		if (!cardResult.a.equals(CommEnum.COMMRET.NOERROR)) {
			callback.b();
			return;
		}

		// 做磁卡处理
		if (cardResult.b.equals(CommEnum.SWIPECARDTYPE.MAGCARD)) {
			// Tracks are requested unmasked. The PAN goes to cardInfo as is, while both tracks
			// have D turned into = before storing.
			p0 panResult = com.mf.mpos.pub.a_2.a(
					CommEnum.READCARDTRACK.COMBINED_N,
					CommEnum.PANMASK.NOMASK);

			cardInfo.a(false);

			if (panResult.a.equals(CommEnum.COMMRET.NOERROR)) {
				cardInfo.a(panResult.d);
				cardInfo.i(makeTrackData(panResult.i));
				cardInfo.j(makeTrackData(panResult.j));

				callback.b(cardInfo);
			} else {
				callback.b();
			}

			return;
		}

		// 做IC卡处理
		if (cardResult.b.equals(CommEnum.SWIPECARDTYPE.ICCARD)) {
			// The amount is passed with fixed sale, cash, execution and online options and a
			// second argument of 0.
			y0 result = com.mf.mpos.pub.a_2.a(amount, 0,
					CommEnum.TRANSTYPE.FUNC_SALE, CommEnum.ECASHPERMIT.FORBIT,
					CommEnum.EMVEXECTYPE.FULL, CommEnum.FORCEONLINE.YES);

			cardInfo.a(true);

			// Tags are read only when the status is NOERROR and the result is neither REJECT nor
			// FAIL; every other case ends in callback.b().
			if (result.a.equals(CommEnum.COMMRET.NOERROR)) {
				// 成功的话，再获取ic卡信息
				if (!result.b.equals(CommEnum.STARTEMVRESULT.REJECT)
						&& !result.b.equals(CommEnum.STARTEMVRESULT.FAIL)) {

					List<byte[]> tagList = new ArrayList<byte[]>();

					tagList.add(com.mf.mpos.pub.d.a);
					tagList.add(com.mf.mpos.pub.d.r);
					tagList.add(com.mf.mpos.pub.d.e1);

					tagList.add(com.mf.mpos.pub.d.h);
					tagList.add(com.mf.mpos.pub.d.n1);

					tagList.add(com.mf.mpos.pub.d.j);
					tagList.add(com.mf.mpos.pub.d.k);
					tagList.add(com.mf.mpos.pub.d.l);
					tagList.add(com.mf.mpos.pub.d.m);

					tagList.add(com.mf.mpos.pub.d.f);
					tagList.add(com.mf.mpos.pub.d.t0);

					tagList.add(com.mf.mpos.pub.d.q1);

					tagList.add(com.mf.mpos.pub.d.r);
					tagList.add(com.mf.mpos.pub.d.e1);

					tagList.add(com.mf.mpos.pub.d.B);
					tagList.add(com.mf.mpos.pub.d.V);
					tagList.add(com.mf.mpos.pub.d.i1);
					tagList.add(com.mf.mpos.pub.d.p1);
					tagList.add(com.mf.mpos.pub.d.H0);
					tagList.add(com.mf.mpos.pub.d.g1);

					tagList.add(com.mf.mpos.pub.d.i);
					tagList.add(com.mf.mpos.pub.d.Z0);

					tagList.add(com.mf.mpos.pub.d.J0);
					tagList.add(com.mf.mpos.pub.d.Y0);
					tagList.add(com.mf.mpos.pub.d.P0);
					tagList.add(com.mf.mpos.pub.d.d1);
					tagList.add(com.mf.mpos.pub.d.D);
					tagList.add(com.mf.mpos.pub.d.M0);
					tagList.add(com.mf.mpos.pub.d.R0);

					tagList.add(com.mf.mpos.pub.d.P1);

					tagList.add(com.mf.mpos.pub.d.m1);

					s cdResult = com.mf.mpos.pub.a_2.a(tagList);

					if (cdResult.a == CommEnum.COMMRET.NOERROR) {
						Vector<com.mf.mpos.pub.e> tlvs = new Vector<com.mf.mpos.pub.e>();
						byte[] date = cdResult.b;
						// The raw tag bytes are both parsed into tlvs and stored whole with g, so
						// the callback receives the parsed fields and the full block.
						com.mf.mpos.util.d.b(tlvs, date, date.length);

						cardInfo.g(cdResult.b);

						// Each parsed item sets at most one field because every match ends with
						// continue. Items that match none of the listed tags are skipped.
						for (com.mf.mpos.pub.e t : tlvs) {
							if (t.a(com.mf.mpos.pub.d.l)) {
								cardInfo.a(t.b());
								continue;
							}

							if (t.a(com.mf.mpos.pub.d.h)) {
								cardInfo.b(t.c);
								continue;
							}

							if (t.a(com.mf.mpos.pub.d.j)) {
								cardInfo.b(t.a());
								continue;
							}

							if (t.a(com.mf.mpos.pub.d.k)) {
								cardInfo.c(t.a());
								continue;
							}

							if (t.a(com.mf.mpos.pub.d.r)) {
								cardInfo.c(t.c);
								continue;
							}

							if (t.a(com.mf.mpos.pub.d.f)) {
								cardInfo.d(t.b());
								continue;
							}

							if (t.a(com.mf.mpos.pub.d.m)) {
								cardInfo.e(t.b());
								continue;
							}

							if (t.a(com.mf.mpos.pub.d.e1)) {
								cardInfo.f(t.c);
								continue;
							}

							if (t.a(com.mf.mpos.pub.d.n1)) {
								cardInfo.e(t.c);
								continue;
							}

							if (t.a(com.mf.mpos.pub.d.t0)) {
								cardInfo.i(makeTrackData((t.a(true))));
								continue;
							}

							if (t.a(com.mf.mpos.pub.d.a)) {
								cardInfo.d(t.c);
								continue;
							}

						}

						// The card data is delivered before c() runs. c() follows the tag read
						// whether it succeeds or fails, but not the earlier REJECT, FAIL or error
						// exits.
						callback.b(cardInfo);
						com.mf.mpos.pub.a_2.c();
					} else {
						callback.b();

						com.mf.mpos.pub.a_2.c();
					}
				} else {
					callback.b();
				}
			} else {
				callback.b();
			}
			return;

		}

		// A user cancel goes to callback.a(); any other card type is logged by name and reported
		// through callback.b().
		if (cardResult.b == CommEnum.SWIPECARDTYPE.USERCACEL) {
			callback.a();
		} else {
			Log.w(LOG_TAG, cardResult.b.name());
			callback.b();
		}

	}

	@Override
	public void a(String pin) {

		// Stored and passed as the last argument of every later open call until replaced.
		this.extraData = pin;

	}

}
