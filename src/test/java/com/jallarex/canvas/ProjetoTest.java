/*
 * Walks the project screens from ListProjeto: adding through AddProjeto, the alphabetical list,
 * editing and viewing through the context menu, deleting with the confirm dialog, and TabProjeto's
 * nine-cell grid. The launcher is opened before each test through Telas.abrir, so its controller
 * is registered and voltar can resume it to reload the list. The other test classes also use
 * adicionar, which always types Ana as creator and detalhes de plus the name as details.
 */
package com.jallarex.canvas;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.DatabaseUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Projects from the launcher: add, list, edit, delete, view, and the canvas hub. */
@RunWith(RobolectricTestRunner.class)
public class ProjetoTest {

	private Activity inicio;

	@Before
	public void abrirInicio() throws Exception {
		// Opening through Telas registers the controller that voltar later looks up for this
		// activity.
		inicio = Telas.abrir(new Intent(RuntimeEnvironment.getApplication(), ListProjeto.class));
	}

	/** Adds a project through AddProjeto and returns the TabProjeto that opens on it. */
	static Activity adicionar(Activity lista, String nome) throws Exception {
		Telas.tocar(lista, "Adicionar");
		Activity add = Telas.seguir(lista);
		Telas.digitar(add, R.id.nome, nome);
		Telas.digitar(add, R.id.criador, "Ana");
		Telas.digitar(add, R.id.detalhes, "detalhes de " + nome);
		Telas.tocar(add, "Salvar");
		assertTrue(add.isFinishing());
		return Telas.seguir(add);
	}

	private Activity voltar() {
		Telas.voltar(inicio);
		return inicio;
	}

	/**
	 * Counts a table's rows straight from canvas.db.
	 */
	private long contar(String tabela) {
		SQLiteDatabase db = inicio.openOrCreateDatabase("canvas.db", Context.MODE_PRIVATE, null);
		long n = DatabaseUtils.queryNumEntries(db, tabela);
		db.close();
		return n;
	}

	@Test
	public void adicionarListarEAlterar() throws Exception {
		assertNull(Telas.linhas(inicio));
		Activity tab = adicionar(inicio, "Zeta");
		assertTrue(tab instanceof TabProjeto);
		assertEquals("Zeta", Telas.texto(tab, R.id.projeto));
		// One add leaves one row queued in addprojetoup for the next sync.
		assertEquals(1, contar("addprojetoup"));
		adicionar(inicio, "Alfa");
		// Zeta was added first, but the list is alphabetical, so Zeta ends up as row 1.
		assertArrayEquals(new String[] { "Alfa", "Zeta" }, Telas.linhas(voltar()));

		Telas.menu(inicio, 1, R.id.alterar);
		Activity edit = Telas.seguir(inicio);
		assertEquals("Zeta", Telas.texto(edit, R.id.nome));
		assertEquals("Ana", Telas.texto(edit, R.id.criador));
		assertEquals("Editar projeto ", Telas.texto(edit, R.id.textViewprojeto));
		Telas.digitar(edit, R.id.nome, "Beta");
		Telas.tocar(edit, "Salvar");
		assertTrue(edit.isFinishing());
		assertArrayEquals(new String[] { "Alfa", "Beta" }, Telas.linhas(voltar()));

		Telas.menu(inicio, 1, R.id.visualizar);
		Activity ver = Telas.seguir(inicio);
		// Only the name was edited, so the details still read detalhes de Zeta.
		assertEquals("nome: Beta\ncriador: Ana\ndetalhes: detalhes de Zeta\n", Telas.texto(ver, R.id.dados));
	}

	@Test
	public void excluir() throws Exception {
		adicionar(inicio, "Alfa");
		adicionar(inicio, "Beta");
		voltar();
		// Row 0 is Alfa, and answering Nao leaves both projects.
		Telas.menu(inicio, 0, R.id.excluir);
		Telas.responder(false);
		assertEquals(2, Telas.linhas(inicio).length);

		Telas.menu(inicio, 0, R.id.excluir);
		Telas.responder(true);
		assertArrayEquals(new String[] { "Beta" }, Telas.linhas(inicio));

		Relacionamentos postit = new Relacionamentos(inicio);
		postit.setpostit("usado");
		postit.setidprojeto(Projeto.listar(inicio)[0].getidprojeto());
		// A post-it now references Beta, so deleting Beta is refused with a toast and the row
		// stays.
		postit.inserir();
		Telas.menu(inicio, 0, R.id.excluir);
		Telas.responder(true);
		assertArrayEquals(new String[] { "Beta" }, Telas.linhas(inicio));
		assertEquals("registro utilizado como referencia, portanto nao pode ser excluido", ShadowToast.getTextOfLatestToast());

		postit.setctx(inicio);
		postit.setidrelacionamentos(Relacionamentos.listar(inicio)[0].getidrelacionamentos());
		// Once the referencing post-it is gone, the same delete succeeds, and the emptied list is
		// hidden, so linhas returns null.
		postit.excluir();
		Telas.menu(inicio, 0, R.id.excluir);
		Telas.responder(true);
		assertNull(Telas.linhas(inicio));
	}

	@Test
	public void canvasAbreOsNoveBlocos() throws Exception {
		adicionar(inicio, "Alfa");
		Activity tab = adicionar(inicio, "Beta");
		// Row 1 of the alphabetical listing is Beta, the project that the TabProjeto was opened
		// on.
		int id = Projeto.listar(tab)[1].getidprojeto();
		GridView grade = (GridView) tab.findViewById(R.id.gridView1);
		// The menu item ids are in the same order as GRADE, so menu[i] must open the same screen
		// as cell i.
		int[] menu = { R.id.clientes, R.id.beneficios, R.id.canais, R.id.relacionamentos, R.id.receitas,
				R.id.recursos, R.id.atividades, R.id.parceiros, R.id.custos };
		voltar();
		for (int i = 0; i < 9; i++) {
			assertTrue(((ImageView) grade.getChildAt(i).findViewById(R.id.imageView1)).getDrawable() != null);
			assertEquals(Telas.GRADE[i], ((TextView) grade.getChildAt(i).findViewById(R.id.textView1)).getText().toString());
			grade.performItemClick(grade.getChildAt(i), i, i);
			Intent cel = shadowOf(tab).getNextStartedActivity();
			assertEquals(ListProjeto.class.getPackage().getName() + ".List" + Telas.GRADE[i], cel.getComponent().getClassName());
			// A default of -1 makes a missing idprojeto extra fail the assert.
			assertEquals(id, cel.getIntExtra("idprojeto", -1));
			Activity bloco = Telas.abrir(cel);
			assertTrue(Telas.texto(bloco, R.id.msgtxtview).endsWith(" de Beta"));

			// The context menu on the launcher's Beta row must start the same block list, for the
			// same project, as the grid cell.
			Telas.menu(inicio, 1, menu[i]);
			Intent porMenu = shadowOf(inicio).getNextStartedActivity();
			assertEquals(cel.getComponent(), porMenu.getComponent());
			assertEquals(id, porMenu.getIntExtra("idprojeto", -1));
		}
	}
}
