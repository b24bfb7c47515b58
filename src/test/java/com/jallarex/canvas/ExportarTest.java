/*
 * Checks the HTML export end to end. Two projects are added through the screens and post-its are
 * inserted straight through the model classes. Tapping Gerar HTML must then write canvas/Alfa.html
 * under external storage, holding only Alfa's post-its under each block heading and one icon per
 * block. It must also copy each mipmap icon byte for byte into canvas/img, show a toast naming the
 * file and start a VIEW intent for it as text/html.
 */
package com.jallarex.canvas;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** TabProjeto's gerar button writes the project's canvas as HTML with its icons, and opens it. */
@RunWith(RobolectricTestRunner.class)
public class ExportarTest {

	@Test
	public void gerar() throws Exception {
		Activity inicio = Robolectric.buildActivity(ListProjeto.class).setup().get();
		ProjetoTest.adicionar(inicio, "Outro");
		// Outro is added first, yet projetos[0] must be Alfa for the asserts on Alfa.html to hold,
		// so the test relies on listar ordering by name rather than by insertion.
		Activity tab = ProjetoTest.adicionar(inicio, "Alfa");
		Projeto[] projetos = Projeto.listar(tab);
		Atividades a = new Atividades(tab);
		a.setidprojeto(projetos[0].getidprojeto());
		a.setpostit("montar");
		a.inserir();
		a.setpostit("vender");
		a.inserir();
		Receitas r = new Receitas(tab);
		r.setidprojeto(projetos[0].getidprojeto());
		r.setpostit("assinaturas");
		r.inserir();
		// The same Receitas object is reused for a second insert under the other project, and that
		// row must not appear in Alfa's page.
		r.setidprojeto(projetos[1].getidprojeto());
		r.setpostit("de outro projeto");
		r.inserir();

		// tocar idles the main looper after the click, so the file, the toast and the started
		// intent all exist once it returns.
		Telas.tocar(tab, "Gerar HTML");
		File dir = new File(Environment.getExternalStorageDirectory(), "canvas");
		File pagina = new File(dir, "Alfa.html");
		String html = new String(Files.readAllBytes(pagina.toPath()), StandardCharsets.UTF_8);
		assertTrue(html.contains("<h2><b>Projeto: Alfa, criado por Ana</b></h2>"));
		assertTrue(html.contains("><p><b>Atividades-chave</b><img src=\"img/atividades.jpg\"></p><p>montar</p><p>vender</p></font></td>"));
		assertTrue(html.contains("><p><b>Fontes de Receita</b><img src=\"img/receitas.png\"></p><p>assinaturas</p></font></td>"));
		// Estrutura de custos has no post-its, so its cell holds only the heading and the icon.
		assertTrue(html.contains("><p><b>Estrutura de custos</b><img src=\"img/custos.jpg\"></p></font></td>"));
		assertFalse(html.contains("de outro projeto"));
		// Counts occurrences: nine icons split the page into ten pieces, so the length minus one
		// is 9.
		assertEquals(9, html.split("<img src=").length - 1);

		String[] imagens = { "atividades.jpg", "beneficios.png", "canais.png", "clientes.png", "custos.jpg",
				"parceiros.jpg", "receitas.png", "recursos.png", "relacionamentos.png" };
		for (String img : imagens) {
			assertTrue(html.contains("<img src=\"img/" + img + "\">"));
			// The resource field is the file name up to its dot, so atividades.jpg is looked up as
			// R.mipmap.atividades.
			int id = R.mipmap.class.getField(img.substring(0, img.indexOf('.'))).getInt(null);
			assertArrayEquals(img, tab.getResources().openRawResource(id).readAllBytes(),
					Files.readAllBytes(new File(dir, "img/" + img).toPath()));
		}
		String caminho = Environment.getExternalStorageDirectory() + "/canvas/Alfa.html";
		assertEquals("arquivo gerado em " + caminho, ShadowToast.getTextOfLatestToast());
		Intent ver = shadowOf(tab).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, ver.getAction());
		assertEquals("text/html", ver.getType());
		assertEquals(Uri.fromFile(new File(caminho)), ver.getData());
	}
}
