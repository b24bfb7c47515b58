/*
 * Maps rows of the SQLite table projeto in canvas.db to objects holding a name, creator, details
 * and a server id. The other canvas tables point to a project through their idprojeto column.
 * Instance methods insert, update or delete this object's row and do nothing while no Context is
 * set; static methods list rows, look one up, and read the highest server id and the oldest tempo.
 * Before deleting, excluir scans nine dependent tables through their listar methods and refuses
 * with a short toast if any row still carries this idprojeto.
 */
package com.jallarex.canvas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

public class Projeto {

	/**
	 * Used directly by the three sync-query methods; the other methods build a local copy with the
	 * same text. tempo starts at the insert time and alterar sets it again.
	 */
	public static final String CREATE_projeto = "CREATE TABLE if not exists projeto("
		+ "idprojeto integer NOT NULL PRIMARY KEY AUTOINCREMENT, "
		+ "nome varchar(64), criador varchar(64), detalhes varchar(64), idservidor integer default 0, "
		+ "tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)";

	/**
	 * Stays 0 until set by listar or by the caller; alterar, excluir and the reference checks in
	 * excluir all compare against it.
	 */
	private int idprojeto;
	private String nome;
	private String criador;
	private String detalhes;
	/**
	 * inserir never writes this column, so new projects get the default 0; only alterar stores it.
	 */
	private int idservidor;
	/**
	 * While this is null, inserir returns 0 and alterar and excluir return at once.
	 */
	private Context ctx = null;
	private static final String dbname = "canvas.db";

	public Projeto() {
		// construtor padrao
	}

	public Projeto(Context ctx) {
		this.ctx = ctx;
	}

	// Metodos de Acesso
	public int getidprojeto() {
		return (this.idprojeto);
	}

	public void setidprojeto(int idprojeto) {
		this.idprojeto = idprojeto;
	}

	public Context getctxprojeto() {
		return (this.ctx);
	}

	public void setctx(Context ctx) {
		this.ctx = ctx;
	}

	public String getnome() {
		return (this.nome);
	}

	public void setnome(String s) {
		this.nome = s;
	}

	public String getcriador() {
		return (this.criador);
	}

	public void setcriador(String s) {
		this.criador = s;
	}

	public String getdetalhes() {
		return (this.detalhes);
	}

	public void setdetalhes(String s) {
		this.detalhes = s;
	}

	public int getidservidor() {
		return (this.idservidor);
	}

	public void setidservidor(int idservidor) {
		this.idservidor = idservidor;
	}

	// Metodos

	public int inserir() {
		if (ctx == null) {
			return (0);
		}

		SQLiteDatabase db = ctx.openOrCreateDatabase("canvas.db", Context.MODE_PRIVATE, null);
		String CREATE_projeto = "CREATE TABLE if not exists projeto("
				+ "idprojeto integer NOT NULL PRIMARY KEY AUTOINCREMENT, "
				+ "nome varchar(64), criador varchar(64), detalhes varchar(64), idservidor integer default 0, "
				+ "tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)";
		db.execSQL(CREATE_projeto);
		// idprojeto comes from AUTOINCREMENT, idservidor gets 0 and tempo gets the current time.
		ContentValues valores = new ContentValues();
		valores.put("nome", this.getnome());
		valores.put("criador", this.getcriador());
		valores.put("detalhes", this.getdetalhes());
		// insert gives the new row id, or -1 on failure. The id is not stored in this object, so
		// call setidprojeto with it before alterar or excluir.
		int i = (int) db.insert("projeto", null, valores);
		db.close();
		return i;

	}

	/**
	 * Returns null, not an empty array, when ctx is null or the table is empty. Rows come back
	 * sorted by nome.
	 */
	public static Projeto[] listar(Context ctx) {
		if (ctx == null) {
			return (null);
		}
		SQLiteDatabase db = ctx.openOrCreateDatabase("canvas.db", Context.MODE_PRIVATE, null);
		String CREATE_projeto = "CREATE TABLE if not exists projeto("
				+ "idprojeto integer NOT NULL PRIMARY KEY AUTOINCREMENT, "
				+ "nome varchar(64), criador varchar(64), detalhes varchar(64), idservidor integer default 0, "
				+ "tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)";
		db.execSQL(CREATE_projeto);
		String[] campos = { "idprojeto", "nome", "criador", "detalhes",
				"idservidor" };
		Cursor c = db.query("projeto", campos, null, null, null, null, "nome");
		int n = c.getCount();
		if (n == 0) {
			c.close();
			db.close();
			return (null);
		}
		Projeto[] projetobd = new Projeto[n];
		c.moveToFirst();
		for (int i = 0; i < projetobd.length; i++) {
			// Indexes follow campos: 0 is idprojeto, 1 nome, 2 criador, 3 detalhes, 4 idservidor.
			int idprojeto = c.getInt(0);
			String nome = c.getString(1);
			String criador = c.getString(2);
			String detalhes = c.getString(3);
			int idservidor = c.getInt(4);
			projetobd[i] = new Projeto();
			projetobd[i].setidprojeto(idprojeto);
			projetobd[i].setnome(nome);
			projetobd[i].setcriador(criador);
			projetobd[i].setdetalhes(detalhes);
			projetobd[i].setidservidor(idservidor);
			c.moveToNext();
		}
		c.close();
		db.close();
		return (projetobd);
	}

	/**
	 * Scans all rows loaded by listar. idprojeto is the primary key, so at most one row matches.
	 * Returns null when ctx is null, the table is empty, or the id is absent.
	 */
	public static Projeto obterpeloid(long id, Context ctx) {
		Projeto[] objeto = listar(ctx);
		if (objeto == null) {
			return (null);
		}
		int posicao = -1;
		for (int i = 0; i < objeto.length; i++) {
			if (objeto[i].getidprojeto() == id)
				posicao = i;
		}
		if (posicao == -1) {
			return (null);
		}
		return (objeto[posicao]);
	}

	/**
	 * Rewrites every column of the row with this idprojeto. The three strings are bound as
	 * parameters and idservidor is written into the SQL text. tempo is reset, so this row stops
	 * being the oldest one seen by mindatasinc and miniddatasinc.
	 */
	public void alterar() {
		if (ctx == null) {
			return;
		}
		SQLiteDatabase db = ctx.openOrCreateDatabase("canvas.db", Context.MODE_PRIVATE, null);
		String CREATE_projeto = "CREATE TABLE if not exists projeto("
				+ "idprojeto integer NOT NULL PRIMARY KEY AUTOINCREMENT, "
				+ "nome varchar(64), criador varchar(64), detalhes varchar(64), idservidor integer default 0, "
				+ "tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)";
		db.execSQL(CREATE_projeto);
		String sql = "update projeto set ";
		sql += "nome=?, ";
		sql += "criador=?, ";
		sql += "detalhes=?, ";
		sql += "idservidor='" + this.getidservidor() + "', ";
		sql += "tempo=CURRENT_TIMESTAMP ";
		sql += "where idprojeto=" + this.getidprojeto() + "";
		db.execSQL(sql, new Object[] { this.getnome(), this.getcriador(),
				this.getdetalhes() });
		db.close();
	}

	/**
	 * The checks run in a fixed order and stop at the first dependent row found, so at most one
	 * toast is shown and the projeto row stays.
	 */
	public void excluir() {
		if (ctx == null) {
			return;
		}

		SQLiteDatabase db = ctx.openOrCreateDatabase("canvas.db", Context.MODE_PRIVATE, null);
		String CREATE_projeto = "CREATE TABLE if not exists projeto("
				+ "idprojeto integer NOT NULL PRIMARY KEY AUTOINCREMENT, "
				+ "nome varchar(64), criador varchar(64), detalhes varchar(64), idservidor integer default 0, "
				+ "tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)";
		db.execSQL(CREATE_projeto);
		// Each check loads that whole table and compares idprojeto in memory. A null result means
		// the table has no rows, and the check is skipped.
		Atividades[] objatividades = Atividades.listar(ctx);
		if (objatividades != null) {
			for (int i = 0; i < objatividades.length; i++) {
				if (objatividades[i].getidprojeto() == this.getidprojeto()) {
					Toast.makeText(
							ctx,
							"registro utilizado como referencia, portanto nao pode ser excluido",
							Toast.LENGTH_SHORT).show();
					// Leaves the projeto row in place. The method is void, so a caller can only
					// see that the delete was refused by listing again.
					return;
				}
			}
		}
		Beneficios[] objbeneficios = Beneficios.listar(ctx);
		if (objbeneficios != null) {
			for (int i = 0; i < objbeneficios.length; i++) {
				if (objbeneficios[i].getidprojeto() == this.getidprojeto()) {
					Toast.makeText(
							ctx,
							"registro utilizado como referencia, portanto nao pode ser excluido",
							Toast.LENGTH_SHORT).show();
					return;
				}
			}
		}
		Canais[] objcanais = Canais.listar(ctx);
		if (objcanais != null) {
			for (int i = 0; i < objcanais.length; i++) {
				if (objcanais[i].getidprojeto() == this.getidprojeto()) {
					Toast.makeText(
							ctx,
							"registro utilizado como referencia, portanto nao pode ser excluido",
							Toast.LENGTH_SHORT).show();
					return;
				}
			}
		}
		Clientes[] objclientes = Clientes.listar(ctx);
		if (objclientes != null) {
			for (int i = 0; i < objclientes.length; i++) {
				if (objclientes[i].getidprojeto() == this.getidprojeto()) {
					Toast.makeText(
							ctx,
							"registro utilizado como referencia, portanto nao pode ser excluido",
							Toast.LENGTH_SHORT).show();
					return;
				}
			}
		}
		Custos[] objcustos = Custos.listar(ctx);
		if (objcustos != null) {
			for (int i = 0; i < objcustos.length; i++) {
				if (objcustos[i].getidprojeto() == this.getidprojeto()) {
					Toast.makeText(
							ctx,
							"registro utilizado como referencia, portanto nao pode ser excluido",
							Toast.LENGTH_SHORT).show();
					return;
				}
			}
		}
		// Shown in full above: Parceiros.listar opens and closes its own connection to canvas.db,
		// while this method still holds db open.
		Parceiros[] objparceiros = Parceiros.listar(ctx);
		if (objparceiros != null) {
			for (int i = 0; i < objparceiros.length; i++) {
				if (objparceiros[i].getidprojeto() == this.getidprojeto()) {
					Toast.makeText(
							ctx,
							"registro utilizado como referencia, portanto nao pode ser excluido",
							Toast.LENGTH_SHORT).show();
					return;
				}
			}
		}
		Receitas[] objreceitas = Receitas.listar(ctx);
		if (objreceitas != null) {
			for (int i = 0; i < objreceitas.length; i++) {
				if (objreceitas[i].getidprojeto() == this.getidprojeto()) {
					Toast.makeText(
							ctx,
							"registro utilizado como referencia, portanto nao pode ser excluido",
							Toast.LENGTH_SHORT).show();
					return;
				}
			}
		}
		Recursos[] objrecursos = Recursos.listar(ctx);
		if (objrecursos != null) {
			for (int i = 0; i < objrecursos.length; i++) {
				if (objrecursos[i].getidprojeto() == this.getidprojeto()) {
					Toast.makeText(
							ctx,
							"registro utilizado como referencia, portanto nao pode ser excluido",
							Toast.LENGTH_SHORT).show();
					return;
				}
			}
		}
		Relacionamentos[] objrelacionamentos = Relacionamentos.listar(ctx);
		if (objrelacionamentos != null) {
			for (int i = 0; i < objrelacionamentos.length; i++) {
				if (objrelacionamentos[i].getidprojeto() == this.getidprojeto()) {
					Toast.makeText(
							ctx,
							"registro utilizado como referencia, portanto nao pode ser excluido",
							Toast.LENGTH_SHORT).show();
					return;
				}
			}
		}
		// The delete runs only after all nine tables hold no row with this idprojeto. If no
		// projeto row has this id, nothing is deleted.
		String newid = "" + this.getidprojeto();
		db.delete("projeto", "idprojeto=" + newid, null);
		db.close();
	}

	/**
	 * No ctx check. An empty table gives a NULL max, which getInt reads as 0.
	 */
	public static int maxidservidor(Context ctx) {
		SQLiteDatabase db = ctx.openOrCreateDatabase("canvas.db", Context.MODE_PRIVATE, null);
		// Only projeto is created, because the query below reads no other table.
		db.execSQL(CREATE_projeto);
		String sql = "select max(idservidor) as maxid from projeto";
		Cursor c = db.rawQuery(sql, null);
		c.moveToFirst();
		int qtd = c.getInt(0);
		c.close();
		db.close();
		return (qtd);
	}

	/**
	 * Returns the oldest tempo as "YYYY-MM-DD HH:MM:SS" text, which sorts in time order. On an
	 * empty table min() is NULL and null is returned.
	 */
	public static String mindatasinc(Context ctx) {
		SQLiteDatabase db = ctx.openOrCreateDatabase("canvas.db", Context.MODE_PRIVATE, null);
		db.execSQL(CREATE_projeto);
		String sql = "select min(tempo) as tempo from projeto";
		Cursor c = db.rawQuery(sql, null);
		c.moveToFirst();
		String data = c.getString(0);
		c.close();
		db.close();
		return (data);
	}

	/**
	 * Gives the idservidor of a row holding the oldest tempo. When rows tie on that second, the
	 * cursor's first row is used. getInt runs without checking moveToFirst, so the table must not
	 * be empty.
	 */
	public static int miniddatasinc(Context ctx) {
		SQLiteDatabase db = ctx.openOrCreateDatabase("canvas.db", Context.MODE_PRIVATE, null);
		db.execSQL(CREATE_projeto);
		String sql = "select idservidor from projeto where tempo = (select min(tempo) as tempo from projeto)";
		Cursor c = db.rawQuery(sql, null);
		c.moveToFirst();
		int qtd = c.getInt(0);
		c.close();
		db.close();
		return (qtd);
	}

	/**
	 * The last row in nome order whose idservidor matches is returned. Projects never synced all
	 * hold 0, so looking up 0 returns the last of them by name.
	 */
	public static Projeto obterpeloidservidor(long id, Context ctx) {
		Projeto[] objeto = listar(ctx);
		if (objeto == null) {
			return (null);
		}
		int posicao = -1;
		for (int i = 0; i < objeto.length; i++) {
			if (objeto[i].getidservidor() == id)
				posicao = i;
		}
		if (posicao == -1) {
			return (null);
		}
		return (objeto[posicao]);
	}

}
