/*
 * Base of the server stand-ins (PayServer, MironixService): a small HTTP server on loopback, at the
 * address of an app setting, that answers each request from its query and its JSON body.
 */
package servers;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;

import org.json.JSONObject;

public abstract class StubServer implements HttpHandler {
	private final String setting;
	private String root;
	private HttpServer server;

	protected StubServer(String setting) {
		this.setting = setting;
	}

	/** The answer to a request on the path below the setting's address; an exception answers 404. */
	protected abstract String answer(String path, JSONObject request) throws Exception;

	/** Starts listening at the address of the app's setting, unless it already does. */
	public synchronized void start(Context context) throws IOException {
		if (server == null) {
			URI uri = URI.create(context.getString(context.getResources().getIdentifier(setting, "string", context.getPackageName())));
			root = uri.getPath();
			server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
			server.createContext(root, this);
			server.start();
		}
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath().substring(root.length());
		int code = 200;
		String body;
		try {
			JSONObject request = new JSONObject(readBody(exchange.getRequestBody()));
			Uri query = Uri.parse(exchange.getRequestURI().toString());
			for (String name : query.getQueryParameterNames()) {
				request.put(name, query.getQueryParameter(name));
			}
			body = answer(path, request);
		} catch (Exception e) {
			code = 404;
			body = String.valueOf(e.getMessage());
		}
		Log.i(getClass().getSimpleName(), path + " -> " + code + " " + body);
		byte[] bytes = body.getBytes("UTF-8");
		exchange.sendResponseHeaders(code, bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}

	private static String readBody(InputStream in) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) > 0;) {
			bytes.write(buffer, 0, n);
		}
		return bytes.size() == 0 ? "{}" : bytes.toString("UTF-8");
	}
}
