/*
 * Stand-in for the game's pay server, which this build cannot reach: on loopback at the setting
 * com_impaycenter_key_url, channels/mironix/pay.php answers result "1" with a new order_id and the
 * price and title that the request names, or result "0" when they are missing.
 */
package servers;

import java.io.FileNotFoundException;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public class PayServer extends StubServer {
	public static final PayServer INSTANCE = new PayServer();

	private final AtomicInteger orders = new AtomicInteger();

	private PayServer() {
		super("com_impaycenter_key_url");
	}

	@Override
	protected String answer(String path, JSONObject request) throws Exception {
		if (!path.equals("channels/mironix/pay.php")) {
			throw new FileNotFoundException(path);
		}
		if (!request.has("price") || !request.has("title")) {
			return new JSONObject().put("result", "0").toString();
		}
		return new JSONObject().put("result", "1").put("order_id", String.valueOf(orders.incrementAndGet()))
				.put("price", request.getString("price")).put("title", request.getString("title")).toString();
	}
}
