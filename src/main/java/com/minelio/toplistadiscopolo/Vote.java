/*
 * Posts to the given address and returns the text of the page's INFO paragraph, or its ERROR
 * paragraph when there is no INFO one, or an empty string when neither appears.
 */
package com.minelio.toplistadiscopolo;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class Vote {

	public String setVoteInUrl(String address) throws IOException {
	String results="";
		try {
			HttpClient httpClient = new DefaultHttpClient();

			HttpPost httpPost = new HttpPost(address);
           
			HttpResponse response = httpClient.execute(httpPost);

			HttpEntity resEntity = response.getEntity();
			String jResult = EntityUtils.toString(resEntity, "UTF-8");

			// Take the text after the ERROR marker when there is no INFO marker, otherwise after the INFO marker
			if(jResult.indexOf("<p class=\"INFO\">")==-1)
			{
				// With neither marker in the page, the empty string set above is returned.
				if(jResult.indexOf("<p class=\"ERROR\">")==-1) return results;
				jResult=jResult.substring(jResult.indexOf("<p class=\"ERROR\">")+"<p class=\"ERROR\">".length());
			}
			else
			{			
				jResult=jResult.substring(jResult.indexOf("<p class=\"INFO\">")+"<p class=\"INFO\">".length());	
			}
			// Keeps the text up to the next tag, so "<p class=\"INFO\">Vote saved</p>" yields
			// "Vote saved".
			jResult=jResult.substring(0,jResult.indexOf("<"));
			results=jResult;
			
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		}

		// Still empty after a caught encoding or protocol exception; other IOExceptions propagate
		// to the caller.
		return results;
	}

}
