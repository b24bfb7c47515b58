/*
 * Maps rows of the updateprojetoup table in the app-private SQLite file canvas.db to plain objects
 * and back. The instance methods inserir, alterar and excluir write this object's fields through
 * the Context it holds. They return silently when that Context is null. The static listar loads
 * the whole table into an array, and obterpeloid searches that array for one key. inserir, listar,
 * alterar and excluir each open the database, run the CREATE TABLE IF NOT EXISTS statement so the
 * table exists whichever is called first, and close it before returning.
 */
package com.jallarex.canvas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class Updateprojetoup {

	/**
	 * The key is assigned by SQLite and idservidor defaults to 0. tempo gets the insert time only
	 * when the column is left out of an insert.
	 */
	public static final String CREATE_updateprojetoup = "CREATE TABLE if not exists updateprojetoup"+
	"(idupdateprojetoup integer NOT NULL PRIMARY KEY AUTOINCREMENT, "+
         "nome varchar(64), criador varchar(64), detalhes varchar(64), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, "+
		 "idprojeto integer REFERENCES projeto (idprojeto))";

	private int idupdateprojetoup;
	private String nome;
	private String criador;
	private String detalhes;
	private int idservidor;
	private String tempo;
	private int idprojeto;
	/**
	 * Objects built by listar or the no-argument constructor keep this null, so their write
	 * methods do nothing until setctx is called.
	 */
	private Context ctx=null;
	private static final String dbname="canvas.db";

	public Updateprojetoup() 
	{

	}

	public Updateprojetoup(Context c) 
	{
		ctx = c;
	}

	public void inserir()
	{
		if (ctx == null)
			return;
		SQLiteDatabase db=ctx.openOrCreateDatabase(dbname, ctx.MODE_PRIVATE, null);
		db.execSQL(CREATE_updateprojetoup);
		// The key is not put, so AUTOINCREMENT assigns it. Every other column is put explicitly,
		// so a null nome or tempo is stored as SQL NULL rather than the column default.
		ContentValues valores = new ContentValues();
		valores.put("nome", getnome());
		valores.put("criador", getcriador());
		valores.put("detalhes", getdetalhes());
		valores.put("idservidor",getidservidor());
		valores.put("tempo",gettempo());
		valores.put("idprojeto",getidprojeto());
		// The row id returned by insert is dropped, so this object's idupdateprojetoup stays
		// unchanged; reload through listar to learn it.
		db.insert("updateprojetoup", null, valores);
		db.close();
	}

	/**
	 * Returns one object per row, or null instead of an empty array when c is null or the table is
	 * empty, so callers must null-check before reading length.
	 */
	public static Updateprojetoup[] listar(Context c)
	{
		if (c==null)
			return null;
		SQLiteDatabase db=c.openOrCreateDatabase(dbname, c.MODE_PRIVATE, null);
		Updateprojetoup updateprojetoupbd[];
		db.execSQL(CREATE_updateprojetoup);
		String[] colunas = {"idupdateprojetoup", "nome", "criador", "detalhes", "idservidor", "tempo", "idprojeto"};
		
		Cursor c1 = db.query("updateprojetoup", colunas,
				null, null, null, null, null);

		int tamvetor = c1.getCount();
		if (tamvetor == 0)
		{
			c1.close();
			db.close();
			return null;
		}
		updateprojetoupbd = new Updateprojetoup[tamvetor];

		c1.moveToFirst();
		for (int i = 0; i < updateprojetoupbd.length; i++) 
		{
			// Cursor indexes follow the order of colunas, so the two must change together.
			int idupdateprojetoup = c1.getInt(0);
			String nome = c1.getString(1);
			String criador = c1.getString(2);
			String detalhes = c1.getString(3);
			int idservidor = c1.getInt(4);
			String tempo = c1.getString(5);
			int idprojeto = c1.getInt(6);			
			
			updateprojetoupbd[i] = new Updateprojetoup();
			updateprojetoupbd[i].setidupdateprojetoup(idupdateprojetoup);
			updateprojetoupbd[i].setnome(nome);
			updateprojetoupbd[i].setcriador(criador);
			updateprojetoupbd[i].setdetalhes(detalhes);
			updateprojetoupbd[i].setidservidor(idservidor);
			updateprojetoupbd[i].settempo(tempo);
			updateprojetoupbd[i].setidprojeto(idprojeto);
			c1.moveToNext();
		}
		c1.close();
		db.close();
		return updateprojetoupbd;
	}

	/**
	 * Reads the whole table and scans it linearly. With keys 3, 5 and 9 and id 5, posicao becomes
	 * 1 and the second object is returned. An absent key or an empty table yields null.
	 */
	public static Updateprojetoup obterpeloid(long id, Context ctx) 
	{
		Updateprojetoup[] objeto = listar(ctx);
		if (objeto == null)
			return null;
		int posicao = -1;
		for (int i = 0; i < objeto.length; i++) {
			if (objeto[i].getidupdateprojetoup() == id)
				posicao = i;

		}

		if (posicao == -1)
			return null;
		else
			return objeto[posicao];
	}

	public void alterar() 
	{

		if (ctx == null)
			return;
		SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,
				ctx.MODE_PRIVATE, null);
		db.execSQL(CREATE_updateprojetoup);
		String sql = "update updateprojetoup set nome=?, " +
				"criador=?, " + "detalhes=?, " +
						"idservidor=?, " +
						"tempo=?, " +
						"idprojeto=? " +
						"where idupdateprojetoup=" + this.getidupdateprojetoup();
		db.execSQL(sql, new Object[] { this.getnome(), this.getcriador(), this.getdetalhes(),
				this.getidservidor(), this.gettempo(), this.getidprojeto() });
		db.close();

	}

	public void excluir() 
	{
		if (ctx == null)
			return;

		SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,ctx.MODE_PRIVATE, null);
		db.execSQL(CREATE_updateprojetoup);

		// The key is unique, so at most one row is deleted. An unsaved object's id of 0 matches no
		// row, because AUTOINCREMENT keys start at 1.
		String newid = "" +this.getidupdateprojetoup();
		db.delete("updateprojetoup", "idupdateprojetoup" + "=" + newid, null);

		db.close();

	}

	public int getidupdateprojetoup() 
	{
		return idupdateprojetoup;
	}

	public void setidupdateprojetoup(int idupdateprojetoup) 
	{
		this.idupdateprojetoup = idupdateprojetoup;
	}
	
	public Context getctxupdateprojetoup() 
	{
		return ctx;
	}

	public void setctx(Context ctx) 
	{
		this.ctx = ctx;
	}

	public String getnome() 
	{
		return nome;
	}

	public void setnome(String nome) 
	{
		this.nome = nome;
	}
	
	public String getcriador() 
	{
		return criador;
	}

	public void setcriador(String criador) 
	{
		this.criador = criador;
	}

	public String getdetalhes() 
	{
		return detalhes;
	}

	public void setdetalhes(String detalhes) 
	{
		this.detalhes = detalhes;
	}
	
	public int getidservidor() 
	{
		return idservidor;
	}

	public void setidservidor(int idservidor) 
	{
		this.idservidor = idservidor;
	}
	
	public String gettempo() 
	{
		return tempo;
	}

	public void settempo(String tempo) 
	{
		this.tempo = tempo;
	}

	public int getidprojeto() 
	{
		return idprojeto;
	}

	public void setidprojeto(int idprojeto) 
	{
		this.idprojeto = idprojeto;
	}
	

}
