package com.lorriria.mironix.android.impl.ws.dao;

import com.lorriria.mironix.android.impl.ws.exception.DataAccessException;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSON call over HTTP to the billing service.
 */
public class JsonDAO {
	/** The billing service, from the setting com_lorriria_mironix_service_url. */
	public static String serviceUrl = "";

	/** Posts the names and values as a JSON object to the action, and returns the JSON answer. */
	static JSONObject call(String action, Object... namesAndValues) throws DataAccessException {
		try {
			JSONObject request = new JSONObject();
			for (int i = 0; i < namesAndValues.length; i += 2) {
				request.put((String) namesAndValues[i], namesAndValues[i + 1]);
			}
			HttpPost post = new HttpPost(serviceUrl + action);
			post.setEntity(new StringEntity(request.toString(), "UTF-8"));
			HttpResponse response = new DefaultHttpClient().execute(post);
			String body = EntityUtils.toString(response.getEntity(), "UTF-8");
			if (response.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
				throw new DataAccessException(action + ": " + response.getStatusLine() + " " + body);
			}
			return new JSONObject(body);
		} catch (IOException e) {
			throw new DataAccessException(action + ": " + e);
		} catch (JSONException e) {
			throw new DataAccessException(action + ": " + e);
		}
	}
}
