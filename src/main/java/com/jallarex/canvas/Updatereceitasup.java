/*
 * Persists objects as rows of the updatereceitasup table in canvas.db, each holding a postit text
 * plus projeto and receitas keys. The write methods inserir, alterar and excluir use the Context
 * set by the constructor or setctx, and do nothing when it is null. listar materialises the whole
 * table, and obterpeloid picks one object from that list by key. Before each access the CREATE
 * TABLE IF NOT EXISTS statement runs, so any of these methods works on a fresh database.
 */
package com.jallarex.canvas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class Updatereceitasup {
	

	/**
	 * The AUTOINCREMENT key is generated on insert. idservidor defaults to 0 and tempo to the
	 * insertion timestamp when the column is not supplied.
	 */
	public static final String CREATE_updatereceitasup = "CREATE TABLE if not exists updatereceitasup"+
		 "(idupdatereceitasup integer NOT NULL PRIMARY KEY AUTOINCREMENT, "+
		 "postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, "+
		 "idreceitas integer REFERENCES receitas (idreceitas))";
	
	private int idupdatereceitasup;
	private String postit;
	private int idprojeto;
	private int idservidor;
	private String tempo;
	private int idreceitas;
	/**
	 * Null on objects from listar, so calling alterar or excluir on them has no effect until
	 * setctx supplies a Context.
	 */
	private Context ctx=null;
	private static final String dbname="canvas.db";

	public Updatereceitasup() 
	{

	}

	public Updatereceitasup(Context c) 
	{
		ctx = c;
	}

	public void inserir()
	{
		if (ctx == null)
			return;
		SQLiteDatabase db=ctx.openOrCreateDatabase(dbname, ctx.MODE_PRIVATE, null);
		db.execSQL(CREATE_updatereceitasup);
		// The key is omitted for AUTOINCREMENT. Explicitly putting a null tempo stores NULL rather
		// than the default timestamp.
		ContentValues valores = new ContentValues();
		valores.put("postit", getpostit());
		valores.put("idprojeto", getidprojeto());
		valores.put("idservidor", getidservidor());
		valores.put("tempo", gettempo());
		valores.put("idreceitas", getidreceitas());
		// The generated id returned here is discarded, so this object cannot be updated or deleted
		// by key until it is reloaded.
		db.insert("updatereceitasup", null, valores);
		db.close();
	}

	/**
	 * Null, not an empty array, signals both a null Context and an empty table.
	 */
	public static Updatereceitasup[] listar(Context c)
	{
		if (c==null)
			return null;
		SQLiteDatabase db=c.openOrCreateDatabase(dbname, c.MODE_PRIVATE, null);
		Updatereceitasup updatereceitasupbd[];
		db.execSQL(CREATE_updatereceitasup);
		String[] colunas = {"idupdatereceitasup","postit", "idprojeto", "idservidor", "tempo", "idreceitas"};
		Cursor c1 = db.query("updatereceitasup", colunas,
				null, null, null, null, null);

		int tamvetor = c1.getCount();
		if (tamvetor == 0)
		{
			c1.close();
			db.close();
			return null;
		}
		updatereceitasupbd = new Updatereceitasup[tamvetor];

		c1.moveToFirst();
		for (int i = 0; i < updatereceitasupbd.length; i++) 
		{
			int idupdatereceitasup = c1.getInt(0);
			String postit = c1.getString(1);
			int idprojeto = c1.getInt(2);
			int idservidor = c1.getInt(3);
			String tempo = c1.getString(4);
			int idreceitas = c1.getInt(5);
			updatereceitasupbd[i] = new Updatereceitasup();
			updatereceitasupbd[i].setidupdatereceitasup(idupdatereceitasup);
			updatereceitasupbd[i].setpostit(postit);
			updatereceitasupbd[i].setidprojeto(idprojeto);
			updatereceitasupbd[i].setidservidor(idservidor);
			updatereceitasupbd[i].settempo(tempo);
			updatereceitasupbd[i].setidreceitas(idreceitas);
			c1.moveToNext();
			
		}
		c1.close();
		db.close();
		return updatereceitasupbd;
	}

	/**
	 * Scans the full list for the key. With keys 4, 6 and 8 and id 8, posicao ends at 2; a missing
	 * key returns null.
	 */
	public static Updatereceitasup obterpeloid(long id, Context ctx) 
	{
		Updatereceitasup[] objeto = listar(ctx);
		if (objeto == null)
			return null;
		int posicao = -1;
		for (int i = 0; i < objeto.length; i++) {
			if (objeto[i].getidupdatereceitasup() == id)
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
			db.execSQL(CREATE_updatereceitasup);

			
			// Every non-key column is replaced by this object's field values, so unset fields
			// overwrite stored data with null or 0.
			String sql = "update updatereceitasup set postit=?, " +
			
					"idprojeto=?, " +
							"idservidor=?, " +
									"tempo=?, " +
					"idreceitas=? " +
					"where idupdatereceitasup=" + this.getidupdatereceitasup();
			db.execSQL(sql, new Object[] { this.getpostit(), this.getidprojeto(), this.getidservidor(),
					this.gettempo(), this.getidreceitas() });

		db.close();

	}

	public void excluir() 
	{
		if (ctx == null)
			return;

		SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,ctx.MODE_PRIVATE, null);
		db.execSQL(CREATE_updatereceitasup);

		// Only the row whose key matches is removed. An id of 0 matches none.
		String newid = "" +this.getidupdatereceitasup();
		db.delete("updatereceitasup", "idupdatereceitasup" + "=" + newid, null);

		db.close();

	}

	public int getidupdatereceitasup() 
	{
		return idupdatereceitasup;
	}

	public void setidupdatereceitasup(int idupdatereceitasup) 
	{
		this.idupdatereceitasup = idupdatereceitasup;
	}

	public Context getctxupdatereceitasup() 
	{
		return ctx;
	}

	public void setctx(Context ctx) 
	{
		this.ctx = ctx;
	}

	public String getpostit() 
	{
		return postit;
	}

	public void setpostit(String postit) 
	{
		this.postit = postit;
	}

	public int getidprojeto() 
	{
		return idprojeto;
	}

	public void setidprojeto(int idprojeto) 
	{
		this.idprojeto = idprojeto;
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
	public int getidreceitas() 
	{
		return idreceitas;
	}

	public void setidreceitas(int idreceitas) 
	{
		this.idreceitas = idreceitas;
	}
	
	
}
