/*
 * Stores and loads rows of the addrecursosup table in the app-private canvas.db SQLite database,
 * one object per row. Writes go through an instance's own Context, while reads go through the
 * static listar, whose results obterpeloid searches by key. Every call creates the table if it is
 * absent, performs a single statement and closes its connection, so no connection is held between
 * calls.
 */
package com.jallarex.canvas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class Addrecursosup{
	
	/**
	 * Same columns as addrecursosdown; the default 0 for idservidor never applies through inserir,
	 * which always supplies the int field.
	 */
	public static final String CREATE_addrecursosup = "CREATE TABLE if not exists addrecursosup(" +
		"idaddrecursosup"	+ " integer NOT NULL PRIMARY KEY AUTOINCREMENT, " +
		"postit"	+ " varchar(64), " +
		"idprojeto"	+ " integer REFERENCES projeto (idprojeto), " +
		"idservidor"	+ " integer default 0, " +
		"tempo"	+ " TIMESTAMP DEFAULT CURRENT_TIMESTAMP, " +
		"idrecursos"	+ " integer REFERENCES recursos (idrecursos)" +
		")";
	
	private static final String dbname = "canvas.db";
	private int idaddrecursosup;
	/**
	 * Required for writes; setctx can attach one to objects read through listar, which leave it
	 * null.
	 */
	private Context ctx = null;
	private String postit;
	private int idprojeto;
	private int idservidor;
	private String tempo;
	private int idrecursos;
	
	public Addrecursosup(){}
	
	public Addrecursosup(Context ctx){
		this.ctx = ctx;
	}
	
	public void inserir()
	{
		if (this.ctx != null)
	    {
			SQLiteDatabase db = ctx.openOrCreateDatabase(this.dbname, Context.MODE_PRIVATE, null);
			db.execSQL(CREATE_addrecursosup );
			
		  	ContentValues valores = new ContentValues();
			valores.put("postit" , this.getpostit());
			valores.put("idprojeto" , this.getidprojeto());
			valores.put("idservidor" , this.getidservidor());
			valores.put("tempo" , this.gettempo());
			valores.put("idrecursos" , this.getidrecursos());
			// Inserted with the five field values: a null postit or tempo is stored as NULL, and
			// the generated key is not copied back into idaddrecursosup.
			db.insert("addrecursosup", null, valores);
			db.close();
		}
	}
	
	/**
	 * Builds one object per row in SQLite's default order, since the query has no ORDER BY, and
	 * closes the cursor and the database before returning.
	 */
	public static Addrecursosup[] listar(Context ctx)
	{
		if (ctx == null)
			return null;
		else
		{		
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
			db.execSQL(CREATE_addrecursosup );
			
			String[] campos = {"idaddrecursosup" ,"postit" ,"idprojeto" ,"idservidor" ,"tempo" ,"idrecursos"};
			Cursor c = db.query("addrecursosup", campos, null, null, null, null, null);
			
			int numegistros = c.getCount();
			
			if (numegistros == 0) {
				c.close();
				db.close();
				return null;
			} else {
				Addrecursosup objeto[] = new Addrecursosup[numegistros];
				// The loop runs getCount times and moves one row per pass, so it ends on the last
				// row.
				c.moveToFirst();
		
				for (int i = 0; i< objeto.length; i++) {
		
					int idaddrecursosup2 = c.getInt(0);
					String postit2 = c.getString(1);
					int idprojeto2 = c.getInt(2);
					int idservidor2 = c.getInt(3);
					String tempo2 = c.getString(4);
					int idrecursos2 = c.getInt(5);
					objeto[i] = new Addrecursosup();
					objeto[i].setidaddrecursosup(idaddrecursosup2);
					
					objeto[i].setpostit(postit2);
					objeto[i].setidprojeto(idprojeto2);
					objeto[i].setidservidor(idservidor2);
					objeto[i].settempo(tempo2);
					objeto[i].setidrecursos(idrecursos2);
					c.moveToNext();
				}
				c.close();
				db.close();
				return objeto;
			}
		}
	}
		
	/**
	 * Runs a linear search over a full listar result, comparing the long id with the widened int
	 * key. For example, with keys 1, 2 and 4 stored, id 3 returns null and id 4 returns the
	 * element keyed 4.
	 */
	public static Addrecursosup obterpeloid(long id, Context ctx){
		Addrecursosup objeto[]= listar(ctx);
		// listar returns null when there is no context or the table is empty
		if(objeto == null){
			return null;
		}
		int posicao = -1;
		for(int i=0; i<objeto.length; i++){
			if(objeto[i].getidaddrecursosup()== id){
				posicao = i;
			}
		}
		if(posicao==-1){
			return null;
		} else {
			return objeto[posicao];
		}
	}
	
	public void alterar()
	{
		if (this.ctx != null)
		{
			SQLiteDatabase db = this.ctx.openOrCreateDatabase(this.dbname, Context.MODE_PRIVATE, null);
			// Running the schema again lets the update run even before any row was inserted.
			db.execSQL(CREATE_addrecursosup );
			// All five data columns are overwritten with the current fields, so read the row first
			// to change only one of them.
			String sql = "update addrecursosup set " 
				+ "postit=?, "
			+ "idprojeto=?, "
			+ "idservidor=?, "
			+ "tempo=?, "
			+ "idrecursos=?"
			+ " where idaddrecursosup=" + this.getidaddrecursosup();
			db.execSQL(sql, new Object[] {this.getpostit(), this.getidprojeto(), this.getidservidor(), this.gettempo(), this.getidrecursos()});
			db.close();
		}
	}
	
	public void excluir()
	{
		if (this.ctx != null)
		{
			SQLiteDatabase db = ctx.openOrCreateDatabase(this.dbname, Context.MODE_PRIVATE, null);
			db.execSQL(CREATE_addrecursosup );
			String newid = "" + this.getidaddrecursosup();
			// The key, turned to text, forms the where clause; a key of 0 matches nothing because
			// AUTOINCREMENT starts at 1.
			db.delete("addrecursosup", "idaddrecursosup=" + newid, null);
			db.close();
		}
	}

	public int getidaddrecursosup() {
		return idaddrecursosup;
	}
	public void setidaddrecursosup(int idaddrecursosup) {
		this.idaddrecursosup = idaddrecursosup;
	}
	public Context getctxaddrecursosup() {
		return ctx;
	}
	public void setctx(Context ctx) {
		this.ctx = ctx;
	}
    
    public String getpostit() {
        return this.postit;
    }
    public void setpostit(String postit)  {
        this.postit = postit;
    }
    public int getidprojeto() {
        return this.idprojeto;
    }
    public void setidprojeto(int idprojeto)  {
        this.idprojeto = idprojeto;
    }
    public int getidservidor() {
        return this.idservidor;
    }
    public void setidservidor(int idservidor)  {
        this.idservidor = idservidor;
    }
    public String gettempo() {
        return this.tempo;
    }
    public void settempo(String tempo)  {
        this.tempo = tempo;
    }
    public int getidrecursos() {
        return this.idrecursos;
    }
    public void setidrecursos(int idrecursos)  {
        this.idrecursos = idrecursos;
    }
}
