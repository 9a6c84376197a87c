/*
 * Runs Vote.setVoteInUrl against a local HttpServer that serves a given page, checking which
 * paragraph's text comes back and that a failed connection reaches the caller as IOException.
 */
package com.minelio.toplistadiscopolo;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.net.InetSocketAddress;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

public class VoteTest {

	private String voteOn(String page) throws IOException {
		// Port 0 lets the system pick a free port, which is read back through getAddress when
		// building the URL.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			// Putting the request method in place of METHOD lets the first assertion prove the
			// vote is sent as POST.
			byte[] body = page.replace("METHOD", exchange.getRequestMethod()).getBytes("UTF-8");
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		try {
			return new Vote().setVoteInUrl("http://127.0.0.1:" + server.getAddress().getPort());
		} finally {
			// Stopping in finally frees the port even when setVoteInUrl throws.
			server.stop(0);
		}
	}

	@Test
	public void returnsInfoElseError() throws IOException {
		// The INFO text is expected even though an ERROR paragraph comes before it.
		assertEquals("Głos: POST", voteOn("<p class=\"ERROR\">x</p><p class=\"INFO\">Głos: METHOD</p>"));
		assertEquals("Już głosowano", voteOn("<p class=\"ERROR\">Już głosowano</p>"));
		assertEquals("", voteOn("Przerwa"));
	}

	@Test(expected = IOException.class)
	public void nothingListeningReachesCaller() throws IOException {
		// The test expects nothing to be listening on port 1.
		new Vote().setVoteInUrl("http://127.0.0.1:1/");
	}
}
