/*
 * Stores rows of the deleteprojetodown table in the app's private SQLite database canvas.db, one
 * instance per row. Each database method opens the database, runs the CREATE TABLE IF NOT EXISTS
 * statement so that any call order works, and closes the database when done. listar loads every
 * row into new instances, and obterpeloid searches that array; inserir, alterar and excluir write
 * the fields of one instance.
 */
package com.jallarex.canvas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class Deleteprojetodown{
	/**
	 * SQLite assigns the key. When those columns are left out, idservidor defaults to 0 and tempo
	 * to the insert time.
	 */
	public static final String CREATE_deleteprojetodown = "CREATE TABLE if not exists deleteprojetodown(iddeleteprojetodown integer NOT NULL PRIMARY KEY AUTOINCREMENT, idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP);";
	private static final String dbname = "canvas.db";




	private int iddeleteprojetodown;
	private int idservidor;
	private String tempo;


	private Context ctx = null;

	public Deleteprojetodown(Context ctx_) {
		this.ctx = ctx_;
	}
	public Deleteprojetodown() { 
	}
	




	/**
	 * The key is left out so AUTOINCREMENT picks it, and the id that db.insert returns is not
	 * kept. A null tempo is stored as NULL, not as the timestamp default. Does nothing without a
	 * Context.
	 */
	public void inserir() {
		
		if(ctx!=null){
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
			db.execSQL(CREATE_deleteprojetodown);
			ContentValues valores = new ContentValues();

			valores.put("idservidor", getidservidor());
			valores.put("tempo", gettempo());

			db.insert("deleteprojetodown", null, valores);
			db.close();
		}

		
	}

	/**
	 * Returns null, not an empty array, for a null Context or an empty table. The objects it
	 * builds carry no Context, so call setctx before alterar or excluir on them.
	 */
	public static Deleteprojetodown[] listar(Context ctx) {
		
		if(ctx==null){
			return null;
		}

		Deleteprojetodown[] deleteprojetodownbd;

		SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
		db.execSQL(CREATE_deleteprojetodown);

		String colunas[] = new String[]{"iddeleteprojetodown", "idservidor", "tempo"};
		Cursor c = db.query("deleteprojetodown", colunas, null, null, null, null, null);

		int contartuplas = c.getCount();
		if (contartuplas == 0) {
			c.close();
			db.close();
			return null;			
		}
		deleteprojetodownbd = new Deleteprojetodown[contartuplas];

		c.moveToFirst();
		int coluna;

	    for (int i = 0; i < deleteprojetodownbd.length; i++) {

			coluna = 0;
			// Indexes 0 to 2 follow the order of colunas.
			int iddeleteprojetodown = c.getInt(coluna++); 
			int idservidor = c.getInt(coluna++); 
			String tempo = c.getString(coluna++); 


			deleteprojetodownbd[i] = new Deleteprojetodown();
			deleteprojetodownbd[i].setiddeleteprojetodown(iddeleteprojetodown);
			deleteprojetodownbd[i].setidservidor(idservidor);
			deleteprojetodownbd[i].settempo(tempo);


	
			c.moveToNext();
		}
		c.close();
		db.close();
		return deleteprojetodownbd;
	}
	
	
	/**
	 * Scans all rows from listar. With ids 1, 2 and 5 and adapterpos 5, pos ends at 2 and the
	 * third object is returned.
	 */
	public static Deleteprojetodown obterpeloid(long adapterpos, Context ctx) {
		Deleteprojetodown[] objeto = listar(ctx);
		if(objeto == null)
		{
			return null;
		}
		int pos = -1;
		for(int i = 0; i < objeto.length; i++)
		{
			if(objeto[i].getiddeleteprojetodown() == adapterpos)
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
	 * Matches on iddeleteprojetodown. If no row has that id, nothing changes and no error is
	 * raised.
	 */
	public void alterar() {
		
		if(ctx!=null){


			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
			db.execSQL(CREATE_deleteprojetodown);
			String sql = "update deleteprojetodown set "

			+"idservidor=?, "
			+"tempo=? "

			+"where iddeleteprojetodown=?";
			db.execSQL(sql, new Object[]{getidservidor(), gettempo(), getiddeleteprojetodown()});
			db.close();
		}

	
		
	}
	
	public void excluir() {
		if(ctx!=null){
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
			db.execSQL(CREATE_deleteprojetodown);
			// The int id becomes a decimal string for the WHERE clause.
			String newid = getiddeleteprojetodown() + "";
			db.delete("deleteprojetodown", "iddeleteprojetodown=" + newid, null);
			db.close();
		}

	
	}

	public int getiddeleteprojetodown() {
		return this.iddeleteprojetodown;
	}
	
	public void setiddeleteprojetodown(int iddeleteprojetodown) {
		this.iddeleteprojetodown = iddeleteprojetodown;	
	}

	public Context getctxdeleteprojetodown() {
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
