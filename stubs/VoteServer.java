// A stand-in for the voting site.
import java.net.InetSocketAddress;
import java.util.HashSet;

import com.sun.net.httpserver.HttpServer;

public class VoteServer {

	public static void main(String[] args) throws Exception {
		HashSet<String> voted = new HashSet<>();
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext("/", exchange -> {
			String song = exchange.getRequestURI().getQuery().split("id=")[1];
			byte[] body = ((voted.add(song) ? "<p class=\"INFO\">Głos na " : "<p class=\"ERROR\">Już głosowano na ") + song + "</p>").getBytes("UTF-8");
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
	}
}
