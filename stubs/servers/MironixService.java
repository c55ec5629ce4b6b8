/*
 * Stand-in for the Mironix billing service, which this build cannot reach: on loopback at the
 * setting com_lorriria_mironix_service_url it serves the payment page, the TAN query (type and regexp
 * from its settings below), the status, TAN submission and abort, kept per guid. A payment stays
 * INPROGRESS, that is unpaid: only a test's own call to setStatus gives it another status.
 */
package servers;

import java.io.FileNotFoundException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class MironixService extends StubServer {
	public static final MironixService INSTANCE = new MironixService();

	/** Settings: the TAN SMS that the TAN query names. */
	public static String tanType = "BILLING_TAN";
	public static String tanRegexp = "PIN: (\\d+)";

	private final Map<String, JSONObject> sessions = new ConcurrentHashMap<String, JSONObject>();

	private MironixService() {
		super("com_lorriria_mironix_service_url");
	}

	/** A test's own call: the payment's status from now on. */
	public void setStatus(String guid, String status) throws Exception {
		session(guid).put("paymentStatus", status);
	}

	/** The session as the service keeps it: paymentStatus, psmsBillingTan, and the TAN or abort code it got. */
	public JSONObject session(String guid) throws FileNotFoundException {
		JSONObject session = sessions.get(guid);
		if (session == null) {
			throw new FileNotFoundException("no session " + guid);
		}
		return session;
	}

	@Override
	protected synchronized String answer(String path, JSONObject request) throws Exception {
		String guid = request.getString("guid");
		if (path.equals("payment") || path.equals("queryPin")) {
			sessions.putIfAbsent(guid, new JSONObject().put("paymentStatus", "INPROGRESS").put("psmsBillingTan", false));
		}
		JSONObject session = session(guid);
		if (path.equals("payment")) {
			return "<html><body><p>" + request.optString("PRODUCT_NAME") + "</p>"
					+ "<button onclick=\"MironixSDK.queryPin()\">Pay by SMS</button></body></html>";
		} else if (path.equals("queryPin")) {
			session.put("psmsBillingTan", "BILLING_TAN".equals(tanType));
			return new JSONObject().put("type", tanType).put("regexp", tanRegexp).toString();
		} else if (path.equals("status")) {
			return new JSONObject().put("paymentStatus", session.get("paymentStatus"))
					.put("psmsBillingTan", session.get("psmsBillingTan")).toString();
		} else if (path.equals("submitTan")) {
			session.put("tanType", request.getString("type")).put("tan", request.getString("tan"));
		} else if (path.equals("abort")) {
			session.put("paymentStatus", "ABORTED").put("abortCode", request.getLong("code"));
		} else {
			throw new FileNotFoundException(path);
		}
		return "{}";
	}
}
