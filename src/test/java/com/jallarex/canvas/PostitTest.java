/*
 * Runs the same list, add, view, edit and delete walk once per block, taking the block name from
 * Telas.GRADE. From that name it derives the expected screen classes (List, Visualizar and Edit
 * plus the name), the lowercase heading and the id textView plus the lowercase name. A post-it for
 * a second project is added first, so the list must show only the opened project's rows.
 */
package com.jallarex.canvas;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.Arrays;
import java.util.Collection;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;

/**
 * One block's post-its as a user reaches them, ListProjeto -> TabProjeto -> ListX: list, add,
 * view, edit and delete, run once for each of the nine blocks.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class PostitTest {

	@ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
	public static Collection<Object[]> blocos() {
		// Each parameter is a one-element array holding a block name, and the name pattern labels
		// each run with it.
		return Arrays.stream(Telas.GRADE).map(b -> new Object[] { b }).collect(Collectors.toList());
	}

	private final String bloco;
	private final String minusculo;

	public PostitTest(String bloco) {
		this.bloco = bloco;
		this.minusculo = bloco.toLowerCase();
	}

	private Activity abrirBloco(Activity inicio, String projeto) throws Exception {
		// The cell index is the block's place in GRADE, which must match the order of TabProjeto's
		// grid.
		return Telas.celula(ProjetoTest.adicionar(inicio, projeto), Arrays.asList(Telas.GRADE).indexOf(bloco));
	}

	private Activity adicionar(Activity lista, String projeto, String texto) throws Exception {
		Telas.tocar(lista, "Adicionar");
		Activity add = Telas.seguir(lista);
		assertEquals("Adicionar " + minusculo + " de " + projeto, Telas.texto(add, id("textView" + minusculo)));
		Telas.digitar(add, R.id.postit, texto);
		Telas.tocar(add, "Salvar");
		assertTrue(add.isFinishing());
		// Saving finishes the add screen and starts the view screen, which is opened and returned.
		return Telas.seguir(add);
	}

	private static int id(String nome) throws Exception {
		// Looks the id up by reflection, so a block whose layout lacks that id fails with
		// NoSuchFieldException.
		return R.id.class.getField(nome).getInt(null);
	}

	@Test
	public void idaEVolta() throws Exception {
		Activity inicio = Robolectric.buildActivity(ListProjeto.class).setup().get();
		Activity outra = abrirBloco(inicio, "Canvas B");
		adicionar(outra, "Canvas B", "de outro projeto");
		Activity lista = abrirBloco(inicio, "Canvas A");
		assertEquals("List" + bloco, lista.getClass().getSimpleName());
		assertEquals(bloco + " de Canvas A", Telas.texto(lista, R.id.msgtxtview));
		// An empty list is hidden, so linhas returns null even though Canvas B already has a
		// post-it.
		assertNull(Telas.linhas(lista));

		String longo = "x".repeat(100);
		Activity ver = adicionar(lista, "Canvas A", "zebra");
		assertEquals("Visualizar" + bloco, ver.getClass().getSimpleName());
		assertEquals("postit: zebra\nnome projeto: Canvas A\ncriador projeto: Ana\ndetalhes projeto: detalhes de Canvas A\n",
				Telas.texto(ver, R.id.dados));
		adicionar(lista, "Canvas A", longo);
		Telas.voltar(lista);
		// The 100-character text shows as its first 77 characters plus three dots, and rows are in
		// alphabetical order, so the x row comes before zebra.
		assertArrayEquals(new String[] { "x".repeat(77) + "...", "zebra" }, Telas.linhas(lista));

		// Row 1 is zebra here; after it is renamed to abelha the order flips.
		Telas.menu(lista, 1, R.id.alterar);
		Activity edit = Telas.seguir(lista);
		assertEquals("Edit" + bloco, edit.getClass().getSimpleName());
		assertEquals("zebra", Telas.texto(edit, R.id.postit));
		assertEquals("Editar " + minusculo + " de Canvas A", Telas.texto(edit, id("textView" + minusculo)));
		Telas.digitar(edit, R.id.postit, "abelha");
		Telas.tocar(edit, "Salvar");
		assertTrue(edit.isFinishing());
		Telas.voltar(lista);
		assertArrayEquals(new String[] { "abelha", "x".repeat(77) + "..." }, Telas.linhas(lista));

		Telas.menu(lista, 0, R.id.visualizar);
		assertTrue(Telas.texto(Telas.seguir(lista), R.id.dados).startsWith("postit: abelha\n"));

		Telas.menu(lista, 0, R.id.excluir);
		// Answering Nao leaves both rows in place.
		Telas.responder(false);
		assertEquals(2, Telas.linhas(lista).length);
		Telas.menu(lista, 0, R.id.excluir);
		Telas.responder(true);
		assertArrayEquals(new String[] { "x".repeat(77) + "..." }, Telas.linhas(lista));
	}
}
