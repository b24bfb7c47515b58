/*
 * Checks sync against an in-memory ServidorSincronizacao listening on Sincronizacao.porta. Rows
 * added, edited and deleted through the app must reach it and leave the thirty up-queue tables
 * empty. Other tests answer one down request through a one-shot socket and check that the row
 * lands locally without an echo. The last test runs the sync with no server, checking that nothing
 * queued is lost and that a running sync blocks a second one. fechar closes the server after each
 * test, freeing the port.
 */
package com.jallarex.canvas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.ServidorSincronizacao;

/** The boot-to-sync chain sends the app's queued changes to the stub server. */
@RunWith(RobolectricTestRunner.class)
public class SincronizacaoTest {

	private ServidorSincronizacao servidor;

	private void ligarServidor() throws Exception {
		servidor = new ServidorSincronizacao(Sincronizacao.porta);
		new Thread(servidor).start();
	}

	private static Class<?> classe(String tabela) throws Exception {
		// Maps a table name to its model class by capitalising the first letter, so clientes
		// becomes com.jallarex.canvas.Clientes.
		return Class.forName("com.jallarex.canvas." + Character.toUpperCase(tabela.charAt(0)) + tabela.substring(1));
	}

	@After
	public void fechar() throws Exception {
		if (servidor != null) servidor.close();
	}

	private static final String[] TABELAS = { "atividades", "beneficios", "canais", "clientes", "custos",
			"parceiros", "projeto", "receitas", "recursos", "relacionamentos" };

	/** Rows left in the ten tables' up queues. */
	private static long pendentes(Context ctx) {
		SQLiteDatabase db = ctx.openOrCreateDatabase("canvas.db", Context.MODE_PRIVATE, null);
		long n = 0;
		for (String t : TABELAS) {
			// Each table has add, update and delete up queues, named like addclientesup.
			for (String q : new String[] { "add", "update", "delete" }) n += DatabaseUtils.queryNumEntries(db, q + t + "up");
		}
		db.close();
		return n;
	}

	private static void postit(Activity lista, String texto) throws Exception {
		Telas.tocar(lista, "Adicionar");
		Activity add = Telas.seguir(lista);
		Telas.digitar(add, R.id.postit, texto);
		Telas.tocar(add, "Salvar");
		// Goes back to the list instead of opening the view screen that Salvar starts, so the next
		// post-it can be added from the list.
		Telas.voltar(lista);
	}

	@Test
	public void enviaAdicoesAlteracoesEExclusoes() throws Exception {
		ligarServidor();
		Application app = RuntimeEnvironment.getApplication();
		Activity inicio = Robolectric.buildActivity(ListProjeto.class).setup().get();
		Activity tab = ProjetoTest.adicionar(inicio, "Alfa");
		Activity clientes = Telas.celula(tab, 0);
		postit(clientes, "empresas");
		postit(clientes, "familias");
		Activity custos = Telas.celula(tab, 8);
		postit(custos, "aluguel");
		// ligar boots, fires the first alarm and joins the sync thread, so the server already
		// holds the rows when it returns.
		IniciarTest.ligar(app);

		assertEquals(0, pendentes(app));
		assertFalse(Sincronizacao.sincronizando);
		Map<Integer, Map<String, Object>> projetos = servidor.linhas("projeto");
		assertEquals(1, projetos.size());
		// The server numbers each table's rows from 1, so the only project gets server id 1, and
		// the client stores that id in idservidor.
		assertEquals("Alfa", projetos.get(1).get("nome"));
		assertEquals("Ana", projetos.get(1).get("criador"));
		assertEquals(1, Projeto.listar(app)[0].getidservidor());
		assertEquals(2, servidor.linhas("clientes").size());
		assertEquals("aluguel", servidor.linhas("custos").get(1).get("postit"));
		assertEquals(1, servidor.linhas("custos").get(1).get("idprojeto"));

		// Row 0 is empresas, renamed to escolas; the list then reads escolas, familias, so
		// deleting row 1 removes familias.
		Telas.menu(clientes, 0, R.id.alterar);
		Activity edit = Telas.seguir(clientes);
		Telas.digitar(edit, R.id.postit, "escolas");
		Telas.tocar(edit, "Salvar");
		Telas.voltar(clientes);
		Telas.menu(clientes, 1, R.id.excluir);
		Telas.responder(true);
		IniciarTest.sincronizar(app);

		assertEquals(0, pendentes(app));
		Map<Integer, Map<String, Object>> linhas = servidor.linhas("clientes");
		Clientes[] locais = Clientes.listar(app);
		assertEquals(1, locais.length);
		assertEquals(1, linhas.size());
		assertEquals("escolas", linhas.get(locais[0].getidservidor()).get("postit"));
	}

	/** Each of the nine blocks and the project: add, then update and delete, reach the server. */
	@Test
	public void todasAsTabelas() throws Exception {
		ligarServidor();
		Application app = RuntimeEnvironment.getApplication();
		Activity inicio = Robolectric.buildActivity(ListProjeto.class).setup().get();
		ProjetoTest.adicionar(inicio, "Alfa");
		ProjetoTest.adicionar(inicio, "Beta");
		int beta = Projeto.listar(app)[1].getidprojeto();
		for (String t : TABELAS) {
			if (t.equals("projeto")) continue;
			Class<?> c = classe(t);
			for (String texto : new String[] { "a", "b" }) {
				Object o = c.getConstructor(Context.class).newInstance(app);
				c.getMethod("setpostit", String.class).invoke(o, texto);
				c.getMethod("setidprojeto", int.class).invoke(o, beta);
				c.getMethod("inserir").invoke(o);
			}
		}
		IniciarTest.ligar(app);
		assertEquals(0, pendentes(app));

		for (String t : TABELAS) {
			if (t.equals("projeto")) continue;
			assertEquals(t, 2, servidor.linhas(t).size());
			Class<?> c = classe(t);
			Object[] locais = (Object[]) c.getMethod("listar", Context.class).invoke(null, app);
			for (Object o : locais) c.getMethod("setctx", Context.class).invoke(o, app);
			// The row that listar puts second is renamed to novo and the first is deleted, so each
			// table must end with one row reading novo.
			c.getMethod("setpostit", String.class).invoke(locais[1], "novo");
			c.getMethod("alterar").invoke(locais[1]);
			c.getMethod("excluir").invoke(locais[0]);
		}
		Projeto[] projetos = Projeto.listar(app);
		projetos[1].setctx(app);
		projetos[1].setnome("Gama");
		projetos[1].alterar();
		projetos[0].setctx(app);
		// Alfa has no post-its, so it can be deleted, and Beta, renamed to Gama, must be the only
		// project left on the server.
		projetos[0].excluir();
		IniciarTest.sincronizar(app);

		assertEquals(0, pendentes(app));
		for (String t : TABELAS) {
			Map<Integer, Map<String, Object>> linhas = servidor.linhas(t);
			assertEquals(t, 1, linhas.size());
			assertEquals(t, t.equals("projeto") ? "Gama" : "novo", linhas.values().iterator().next().get(t.equals("projeto") ? "nome" : "postit"));
		}
	}

	/** Answers the next request once, as the server would: reads its three ints, sends these values. */
	private static void responder(Object... valores) throws Exception {
		// Binds with a backlog of 1 on the loopback address; the helper serves exactly one
		// connection and then closes the socket, freeing the port for the next call.
		ServerSocket ss = new ServerSocket(Sincronizacao.porta, 1, InetAddress.getLoopbackAddress());
		new Thread(() -> {
			try (ServerSocket fim = ss; Socket s = ss.accept()) {
				s.setSoTimeout(10000);
				new DataInputStream(s.getInputStream()).readFully(new byte[12]);
				DataOutputStream out = new DataOutputStream(s.getOutputStream());
				for (Object v : valores) {
					if (v instanceof String) out.writeUTF((String) v); else out.writeInt((Integer) v);
				}
				// Waits for one more byte or the end of the stream, so the socket stays open until
				// the client is done with the reply; the ten-second timeout bounds the wait.
				s.getInputStream().read();
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}).start();
	}

	/** The server's changes coming down: on a fresh database, into the project with that server id, with no echo. */
	@Test
	public void mudancasDoServidor() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Sincronizacao sinc = new Sincronizacao();
		sinc.setContext(app);
		Method canaisdown = Sincronizacao.class.getDeclaredMethod("addcanaisdown");
		canaisdown.setAccessible(true);
		responder(0);
		// The first down call runs on a fresh database with no project, against a reply of 0.
		canaisdown.invoke(sinc);

		Activity inicio = Robolectric.buildActivity(ListProjeto.class).setup().get();
		ProjetoTest.adicionar(inicio, "Alfa");
		Projeto alfa = Projeto.listar(app)[0];
		alfa.setctx(app);
		alfa.setidservidor(5);
		alfa.alterar();
		// The reply carries the post-it vindo and the project server id 5, which after
		// setidservidor(5) matches only Alfa.
		responder(9, "vindo", 5, 9, 9);
		canaisdown.invoke(sinc);
		Canais[] canais = Canais.listar(app);
		assertEquals("vindo", canais[0].getpostit());
		// The row is stored under Alfa's local id rather than the server's 5.
		assertEquals(alfa.getidprojeto(), canais[0].getidprojeto());

		Updatecanaisdown mudanca = new Updatecanaisdown(app);
		mudanca.setpostit("mudado");
		mudanca.setidprojeto(alfa.getidprojeto());
		mudanca.setidservidor(9);
		// The update targets server id 9 and must reach the row just brought down.
		mudanca.inserir();
		assertEquals("mudado", Canais.listar(app)[0].getpostit());
		// A change that came from the server must not be queued to go back up.
		assertNull(Updatecanaisup.listar(app));
	}

	@Test
	public void semServidorNadaSePerde() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Activity inicio = Robolectric.buildActivity(ListProjeto.class).setup().get();
		postit(Telas.celula(ProjetoTest.adicionar(inicio, "Alfa"), 0), "empresas");
		IniciarTest.ligar(app);
		// With no server listening the sync fails, and both the project add and the post-it add
		// stay queued.
		assertEquals(2, pendentes(app));
		assertFalse(Sincronizacao.sincronizando);
		assertEquals(0, Projeto.listar(app)[0].getidservidor());

		// a sync already running: the alarm starts no second one
		Sincronizacao.sincronizando = true;
		try {
			IniciarTest.sincronizar(app);
			for (Thread t : Thread.getAllStackTraces().keySet()) assertFalse(t instanceof Sincronizacao);
		} finally {
			// The flag is static, so it is reset even if an assert fails, leaving it clear for
			// later tests.
			Sincronizacao.sincronizando = false;
		}
	}
}
