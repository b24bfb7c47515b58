/*
 * Maps each row of the deletereceitasup table in the private canvas.db database to one instance.
 * All database access opens the file, ensures the table exists through CREATE TABLE IF NOT EXISTS
 * and closes it afterwards, so calls need no set order. listar turns the whole table into objects
 * and obterpeloid picks one from that list; inserir, alterar and excluir act on a single object
 * only while its Context is set.
 */
package com.jallarex.canvas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class Deletereceitasup{
	/**
	 * The id column is filled by SQLite. idservidor falls back to 0 and tempo to the insert time
	 * when they are omitted.
	 */
	public static final String CREATE_deletereceitasup = "CREATE TABLE if not exists deletereceitasup(iddeletereceitasup integer NOT NULL PRIMARY KEY AUTOINCREMENT, idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP);";
	private static final String dbname = "canvas.db";




	private int iddeletereceitasup;
	private int idservidor;
	private String tempo;


	/**
	 * Set through the first constructor or setctx. Without it, every write method is a no-op.
	 */
	private Context ctx = null;

	public Deletereceitasup(Context ctx_) {
		this.ctx = ctx_;
	}
	public Deletereceitasup() { 
	}
	




	/**
	 * Sends idservidor and tempo only, leaving the id to AUTOINCREMENT; the returned row id is
	 * discarded. An explicit null tempo stores NULL instead of the default timestamp.
	 */
	public void inserir() {
		
		if(ctx!=null){
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
			db.execSQL(CREATE_deletereceitasup);
			ContentValues valores = new ContentValues();

			valores.put("idservidor", getidservidor());
			valores.put("tempo", gettempo());

			db.insert("deletereceitasup", null, valores);
			db.close();
		}

		
	}

	/**
	 * Gives null rather than an empty array when ctx is null or the table has no rows. The objects
	 * hold no Context of their own.
	 */
	public static Deletereceitasup[] listar(Context ctx) {
		
		if(ctx==null){
			return null;
		}

		Deletereceitasup[] deletereceitasupbd;

		SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
		db.execSQL(CREATE_deletereceitasup);

		String colunas[] = new String[]{"iddeletereceitasup", "idservidor", "tempo"};
		Cursor c = db.query("deletereceitasup", colunas, null, null, null, null, null);

		int contartuplas = c.getCount();
		if (contartuplas == 0) {
			c.close();
			db.close();
			return null;			
		}
		deletereceitasupbd = new Deletereceitasup[contartuplas];

		c.moveToFirst();
		int coluna;

	    // The loop runs exactly getCount times, with each iteration consuming one cursor row.
	    for (int i = 0; i < deletereceitasupbd.length; i++) {

			coluna = 0;
			int iddeletereceitasup = c.getInt(coluna++); 
			int idservidor = c.getInt(coluna++); 
			String tempo = c.getString(coluna++); 


			deletereceitasupbd[i] = new Deletereceitasup();
			deletereceitasupbd[i].setiddeletereceitasup(iddeletereceitasup);
			deletereceitasupbd[i].setidservidor(idservidor);
			deletereceitasupbd[i].settempo(tempo);


	
			c.moveToNext();
		}
		c.close();
		db.close();
		return deletereceitasupbd;
	}
	
	
	/**
	 * Loads the full table and searches it in order. For ids 3, 4 and 9 and adapterpos 4, pos
	 * becomes 1 and the second object is returned; for adapterpos 7 the result is null.
	 */
	public static Deletereceitasup obterpeloid(long adapterpos, Context ctx) {
		Deletereceitasup[] objeto = listar(ctx);
		if(objeto == null)
		{
			return null;
		}
		int pos = -1;
		for(int i = 0; i < objeto.length; i++)
		{
			if(objeto[i].getiddeletereceitasup() == adapterpos)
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
	 * Overwrites idservidor and tempo of the row keyed by iddeletereceitasup. A missing row leaves
	 * the table unchanged.
	 */
	public void alterar() {
		
		if(ctx!=null){


			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
			db.execSQL(CREATE_deletereceitasup);
			String sql = "update deletereceitasup set "

			+"idservidor=?, "
			+"tempo=? "

			+"where iddeletereceitasup=?";
			db.execSQL(sql, new Object[]{getidservidor(), gettempo(), getiddeletereceitasup()});
			db.close();
		}

	
		
	}
	
	/**
	 * Removes at most one row, because the key column is unique. The id is turned into text with
	 * string concatenation.
	 */
	public void excluir() {
		if(ctx!=null){
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
			db.execSQL(CREATE_deletereceitasup);
			String newid = getiddeletereceitasup() + "";
			db.delete("deletereceitasup", "iddeletereceitasup=" + newid, null);
			db.close();
		}

	
	}

	public int getiddeletereceitasup() {
		return this.iddeletereceitasup;
	}
	
	public void setiddeletereceitasup(int iddeletereceitasup) {
		this.iddeletereceitasup = iddeletereceitasup;	
	}

	public Context getctxdeletereceitasup() {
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
