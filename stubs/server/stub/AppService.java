// Stand-in for the app service: answers POST /api/app_service with DIR/<package_name>.json, or 404.
package stub;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;

public class AppService {
	public static HttpServer start(int port, File dir) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/api/app_service", exchange -> {
			String form = new String(exchange.getRequestBody().readAllBytes(), "UTF-8");
			String pkg = URLDecoder.decode(form.replaceFirst("(^|.*&)package_name=([^&]*).*", "$2"), "UTF-8");
			File reply = new File(dir, pkg + ".json");
			boolean found = reply.isFile();
			byte[] body = found ? Files.readAllBytes(reply.toPath()) : new byte[0];
			exchange.sendResponseHeaders(found ? 200 : 404, body.length > 0 ? body.length : -1);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws Exception {
		start(Integer.parseInt(args[0]), new File(args[1]));
	}
}
