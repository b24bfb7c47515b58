/*
 * Keeps the deleteprojetoup table of canvas.db in step with instances of this class, one row each.
 * Every method that touches the database first creates the table if it is absent, so no setup call
 * is required, and closes its connection before returning. Reads go through the static listar,
 * which obterpeloid reuses; inserir, alterar and excluir need a Context set on the instance.
 */
package com.jallarex.canvas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class Deleteprojetoup{
	/**
	 * Key values come from AUTOINCREMENT. An insert that omits idservidor gets 0, and one that
	 * omits tempo gets the current time.
	 */
	public static final String CREATE_deleteprojetoup = "CREATE TABLE if not exists deleteprojetoup(iddeleteprojetoup integer NOT NULL PRIMARY KEY AUTOINCREMENT, idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP);";
	private static final String dbname = "canvas.db";




	private int iddeleteprojetoup;
	private int idservidor;
	private String tempo;


	/**
	 * When null, inserir, alterar and excluir return silently.
	 */
	private Context ctx = null;

	public Deleteprojetoup(Context ctx_) {
		this.ctx = ctx_;
	}
	public Deleteprojetoup() { 
	}
	




	/**
	 * A fresh key is generated by SQLite and not copied back into iddeleteprojetoup. Because tempo
	 * is always put, a null value yields NULL rather than CURRENT_TIMESTAMP.
	 */
	public void inserir() {
		
		if(ctx!=null){
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
			db.execSQL(CREATE_deleteprojetoup);
			ContentValues valores = new ContentValues();

			valores.put("idservidor", getidservidor());
			valores.put("tempo", gettempo());

			db.insert("deleteprojetoup", null, valores);
			db.close();
		}

		
	}

	/**
	 * Yields null both for a missing Context and for zero rows, so callers must check before using
	 * length. Row order is whatever the query returns, since no ORDER BY is given.
	 */
	public static Deleteprojetoup[] listar(Context ctx) {
		
		if(ctx==null){
			return null;
		}

		Deleteprojetoup[] deleteprojetoupbd;

		SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
		db.execSQL(CREATE_deleteprojetoup);

		String colunas[] = new String[]{"iddeleteprojetoup", "idservidor", "tempo"};
		Cursor c = db.query("deleteprojetoup", colunas, null, null, null, null, null);

		int contartuplas = c.getCount();
		if (contartuplas == 0) {
			c.close();
			db.close();
			return null;			
		}
		deleteprojetoupbd = new Deleteprojetoup[contartuplas];

		c.moveToFirst();
		int coluna;

	    // Reads the three columns by position, then advances the cursor once per array slot.
	    for (int i = 0; i < deleteprojetoupbd.length; i++) {

			coluna = 0;
			int iddeleteprojetoup = c.getInt(coluna++); 
			int idservidor = c.getInt(coluna++); 
			String tempo = c.getString(coluna++); 


			// Built with the no-argument constructor, so each object's Context stays null.
			deleteprojetoupbd[i] = new Deleteprojetoup();
			deleteprojetoupbd[i].setiddeleteprojetoup(iddeleteprojetoup);
			deleteprojetoupbd[i].setidservidor(idservidor);
			deleteprojetoupbd[i].settempo(tempo);


	
			c.moveToNext();
		}
		c.close();
		db.close();
		return deleteprojetoupbd;
	}
	
	
	/**
	 * Compares each int id with the long argument after widening. The key is unique, so at most
	 * one position matches, and null comes back when none does.
	 */
	public static Deleteprojetoup obterpeloid(long adapterpos, Context ctx) {
		Deleteprojetoup[] objeto = listar(ctx);
		if(objeto == null)
		{
			return null;
		}
		int pos = -1;
		for(int i = 0; i < objeto.length; i++)
		{
			if(objeto[i].getiddeleteprojetoup() == adapterpos)
			{
				pos = i;
			}
		}
	
		if(pos == -1)
		{
			return null;
		} else {
			return objeto[pos];
		} 
	}
	
	/**
	 * Writes both fields, bound as arguments, to the row whose key equals this object's id.
	 */
	public void alterar() {
		
		if(ctx!=null){


			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
			db.execSQL(CREATE_deleteprojetoup);
			String sql = "update deleteprojetoup set "

			+"idservidor=?, "
			+"tempo=? "

			+"where iddeleteprojetoup=?";
			db.execSQL(sql, new Object[]{getidservidor(), gettempo(), getiddeleteprojetoup()});
			db.close();
		}

	
		
	}
	
	public void excluir() {
		if(ctx!=null){
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
			db.execSQL(CREATE_deleteprojetoup);
			// Appended to the WHERE text. As an int, it only ever contains digits and a sign.
			String newid = getiddeleteprojetoup() + "";
			db.delete("deleteprojetoup", "iddeleteprojetoup=" + newid, null);
			db.close();
		}

	
	}

	public int getiddeleteprojetoup() {
		return this.iddeleteprojetoup;
	}
	
	public void setiddeleteprojetoup(int iddeleteprojetoup) {
		this.iddeleteprojetoup = iddeleteprojetoup;	
	}

	public Context getctxdeleteprojetoup() {
		return this.ctx;
	}
	
	public void setctx(Context ctx_) {
		this.ctx = ctx_;	
	}

	public int getidservidor() {
		return this.idservidor;
	}
	
	public void setidservidor(int idservidor) {
		this.idservidor = idservidor;	
	}

	public String gettempo() {
		return this.tempo;
	}
	
	public void settempo(String tempo) {
		this.tempo = tempo;	
	}


}
