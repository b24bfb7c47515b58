/*
 * Stub: a stand-in for the canvas sync server, which cannot be had here. It answers the client's
 * up requests (Sincronizacao's add, update and delete of the ten tables) on 127.0.0.1:13339, one
 * request a connection, keeps the rows in memory, gives each added row the next server id of its
 * table and prints each change it applies. The client's down requests are not served.
 * Run alone: java stubs/ServidorSincronizacao.java
 */
package stubs;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

public class ServidorSincronizacao implements Runnable {

	static final String[] TABELAS = { null, "atividades", "beneficios", "canais", "clientes", "custos", "parceiros",
			"projeto", "receitas", "recursos", "relacionamentos" };

	private final Map<String, Map<Integer, Map<String, Object>>> tabelas = new HashMap<>();
	private final Map<String, Integer> ultimoid = new HashMap<>();
	private final ServerSocket servidor;

	public ServidorSincronizacao(int porta) throws IOException {
		servidor = new ServerSocket(porta, 50, InetAddress.getLoopbackAddress());
	}

	public static void main(String[] args) throws IOException {
		System.out.println("servidor de sincronizacao em 127.0.0.1:13339");
		new ServidorSincronizacao(13339).run();
	}

	/** Serves one request a connection until close(). */
	public void run() {
		while (!servidor.isClosed()) {
			try (Socket s = servidor.accept()) {
				atender(new DataInputStream(s.getInputStream()), new DataOutputStream(s.getOutputStream()));
			} catch (IOException e) {
				if (!servidor.isClosed()) System.out.println("pedido falhou: " + e);
			}
		}
	}

	public void close() throws IOException {
		servidor.close();
	}

	/** A copy of one table's rows by server id; each row maps its fields to their values. */
	public synchronized Map<Integer, Map<String, Object>> linhas(String tabela) {
		return new TreeMap<>(tabelas.getOrDefault(tabela, new TreeMap<>()));
	}

	private synchronized void atender(DataInputStream in, DataOutputStream out) throws IOException {
		int op = in.readInt();
		String tabela = TABELAS[in.readInt()];
		Map<Integer, Map<String, Object>> linhas = tabelas.computeIfAbsent(tabela, k -> new TreeMap<>());
		if (op == 5) {
			int id = in.readInt();
			in.readUTF();
			linhas.remove(id);
			System.out.println("excluido " + tabela + " " + id);
			out.writeBoolean(true);
			return;
		}
		if (op != 1 && op != 3) return;
		Map<String, Object> linha = new LinkedHashMap<>();
		if (tabela.equals("projeto")) {
			linha.put("nome", in.readUTF());
			linha.put("criador", in.readUTF());
			linha.put("detalhes", in.readUTF());
		} else {
			linha.put("postit", in.readUTF());
			linha.put("idprojeto", in.readInt());
		}
		int id = in.readInt();
		linha.put("tempo", in.readUTF());
		in.readInt();
		if (op == 1) {
			id = ultimoid.merge(tabela, 1, Integer::sum);
			out.writeInt(id);
		} else if (!linhas.containsKey(id)) {
			out.writeBoolean(false);
			return;
		}
		linhas.put(id, linha);
		System.out.println((op == 1 ? "adicionado " : "alterado ") + tabela + " " + id + " " + linha);
		out.writeBoolean(true);
	}
}
