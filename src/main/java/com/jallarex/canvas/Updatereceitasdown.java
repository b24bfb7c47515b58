/*
 * Stores and reads rows of the updatereceitasdown table in canvas.db, where each row links a
 * postit text to a projeto and a receitas key. inserir, alterar and excluir act on the row
 * matching this object and need a non-null Context, or they return without effect. listar returns
 * every row as objects, and obterpeloid finds one of them by key. Each database method first runs
 * the CREATE TABLE IF NOT EXISTS statement, then opens and closes its own connection per call.
 */
package com.jallarex.canvas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class Updatereceitasdown {
	

	/**
	 * idprojeto and idreceitas hold keys of the projeto and receitas tables. idservidor starts at
	 * 0, and tempo is filled with the insert time when omitted.
	 */
	public static final String CREATE_updatereceitasdown = "CREATE TABLE if not exists updatereceitasdown"+
		 "(idupdatereceitasdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, "+
		 "postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, "+
		 "idreceitas integer REFERENCES receitas (idreceitas))";
	
	private int idupdatereceitasdown;
	private String postit;
	private int idprojeto;
	private int idservidor;
	private String tempo;
	private int idreceitas;
	/**
	 * Left null by listar and the no-argument constructor; call setctx before alterar or excluir
	 * on such objects.
	 */
	private Context ctx=null;
	private static final String dbname="canvas.db";

	public Updatereceitasdown() 
	{

	}

	public Updatereceitasdown(Context c) 
	{
		ctx = c;
	}

	public void inserir()
	{
		if (ctx == null)
			return;
		SQLiteDatabase db=ctx.openOrCreateDatabase(dbname, ctx.MODE_PRIVATE, null);
		db.execSQL(CREATE_updatereceitasdown);
		// Every column except the key is put. A null postit or tempo is therefore written as NULL
		// instead of falling back to the column default.
		ContentValues valores = new ContentValues();
		valores.put("postit", getpostit());
		valores.put("idprojeto", getidprojeto());
		valores.put("idservidor", getidservidor());
		valores.put("tempo", gettempo());
		valores.put("idreceitas", getidreceitas());
		db.insert("updatereceitasdown", null, valores);
		db.close();
	}

	/**
	 * Produces an array sized by the cursor's row count, or null when c is null or no rows exist.
	 */
	public static Updatereceitasdown[] listar(Context c)
	{
		if (c==null)
			return null;
		SQLiteDatabase db=c.openOrCreateDatabase(dbname, c.MODE_PRIVATE, null);
		Updatereceitasdown updatereceitasdownbd[];
		db.execSQL(CREATE_updatereceitasdown);
		String[] colunas = {"idupdatereceitasdown","postit", "idprojeto", "idservidor", "tempo", "idreceitas"};
		Cursor c1 = db.query("updatereceitasdown", colunas,
				null, null, null, null, null);

		int tamvetor = c1.getCount();
		if (tamvetor == 0)
		{
			c1.close();
			db.close();
			return null;
		}
		updatereceitasdownbd = new Updatereceitasdown[tamvetor];

		c1.moveToFirst();
		for (int i = 0; i < updatereceitasdownbd.length; i++) 
		{
			// These indexes match the column order in colunas above.
			int idupdatereceitasdown = c1.getInt(0);
			String postit = c1.getString(1);
			int idprojeto = c1.getInt(2);
			int idservidor = c1.getInt(3);
			String tempo = c1.getString(4);
			int idreceitas = c1.getInt(5);
			updatereceitasdownbd[i] = new Updatereceitasdown();
			updatereceitasdownbd[i].setidupdatereceitasdown(idupdatereceitasdown);
			updatereceitasdownbd[i].setpostit(postit);
			updatereceitasdownbd[i].setidprojeto(idprojeto);
			updatereceitasdownbd[i].setidservidor(idservidor);
			updatereceitasdownbd[i].settempo(tempo);
			updatereceitasdownbd[i].setidreceitas(idreceitas);
			c1.moveToNext();
			
		}
		c1.close();
		db.close();
		return updatereceitasdownbd;
	}

	/**
	 * Builds the full list through listar and keeps the index of the matching key. Since keys are
	 * unique, at most one element matches; for keys 2 and 7 with id 7 the result is the element at
	 * index 1.
	 */
	public static Updatereceitasdown obterpeloid(long id, Context ctx) 
	{
		Updatereceitasdown[] objeto = listar(ctx);
		if (objeto == null)
			return null;
		int posicao = -1;
		for (int i = 0; i < objeto.length; i++) {
			if (objeto[i].getidupdatereceitasdown() == id)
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
			db.execSQL(CREATE_updatereceitasdown);

			
			// Rewrites all non-key columns from the current fields for the row whose key equals
			// this object's id. If no row has that id, nothing changes.
			String sql = "update updatereceitasdown set postit=?, " +
			
					"idprojeto=?, " +
							"idservidor=?, " +
									"tempo=?, " +
					"idreceitas=? " +
					"where idupdatereceitasdown=" + this.getidupdatereceitasdown();
			db.execSQL(sql, new Object[] { this.getpostit(), this.getidprojeto(), this.getidservidor(),
					this.gettempo(), this.getidreceitas() });

		db.close();

	}

	public void excluir() 
	{
		if (ctx == null)
			return;

		SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,ctx.MODE_PRIVATE, null);
		db.execSQL(CREATE_updatereceitasdown);

		// The key is turned into text and joined into the where clause. A default id of 0 deletes
		// nothing, since AUTOINCREMENT keys begin at 1.
		String newid = "" +this.getidupdatereceitasdown();
		db.delete("updatereceitasdown", "idupdatereceitasdown" + "=" + newid, null);

		db.close();

	}

	public int getidupdatereceitasdown() 
	{
		return idupdatereceitasdown;
	}

	public void setidupdatereceitasdown(int idupdatereceitasdown) 
	{
		this.idupdatereceitasdown = idupdatereceitasdown;
	}

	public Context getctxupdatereceitasdown() 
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
