/*
 * Maps rows of the addrecursosdown table in the app-private canvas.db SQLite file to objects and
 * back. An instance holds one row, and inserir, alterar and excluir write it through its Context.
 * The static listar reads every row into new objects, and obterpeloid picks one of them by key.
 * Each method opens the database, runs the CREATE TABLE IF NOT EXISTS statement so the table
 * exists on first use, does one operation and closes the connection.
 */
package com.jallarex.canvas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class Addrecursosdown{
	
	/**
	 * AUTOINCREMENT keys start at 1, so a key of 0 never names a row; tempo gets CURRENT_TIMESTAMP
	 * only when an insert leaves that column out.
	 */
	public static final String CREATE_addrecursosdown = "CREATE TABLE if not exists addrecursosdown(" +
		"idaddrecursosdown"	+ " integer NOT NULL PRIMARY KEY AUTOINCREMENT, " +
		"postit"	+ " varchar(64), " +
		"idprojeto"	+ " integer REFERENCES projeto (idprojeto), " +
		"idservidor"	+ " integer default 0, " +
		"tempo"	+ " TIMESTAMP DEFAULT CURRENT_TIMESTAMP, " +
		"idrecursos"	+ " integer REFERENCES recursos (idrecursos)" +
		")";
	
	private static final String dbname = "canvas.db";
	private int idaddrecursosdown;
	/**
	 * Null for objects built with the no-argument constructor, which includes every object listar
	 * returns; while it is null, inserir, alterar and excluir do nothing, so call setctx first.
	 */
	private Context ctx = null;
	private String postit;
	private int idprojeto;
	private int idservidor;
	private String tempo;
	private int idrecursos;
	
	public Addrecursosdown(){}
	
	public Addrecursosdown(Context ctx){
		this.ctx = ctx;
	}
	
	/**
	 * The key comes from AUTOINCREMENT; the row id that insert returns is not stored, so this
	 * object's key stays 0 unless it is set.
	 */
	public void inserir()
	{
		if (this.ctx != null)
	    {
			SQLiteDatabase db = ctx.openOrCreateDatabase(this.dbname, Context.MODE_PRIVATE, null);
			db.execSQL(CREATE_addrecursosdown);
			
		  	ContentValues valores = new ContentValues();
			valores.put("postit" , this.getpostit());
			valores.put("idprojeto" , this.getidprojeto());
			valores.put("idservidor" , this.getidservidor());
			// A null tempo is stored as an explicit NULL rather than the CURRENT_TIMESTAMP
			// default.
			valores.put("tempo" , this.gettempo());
			valores.put("idrecursos" , this.getidrecursos());
			db.insert("addrecursosdown", null, valores);
			db.close();
		}
	}
	
	public static Addrecursosdown[] listar(Context ctx)
	{
		if (ctx == null)
			return null;
		else
		{		
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
			db.execSQL(CREATE_addrecursosdown);
			
			// This order fixes the cursor indexes 0 to 5 read in the loop below, so change both
			// together.
			String[] campos = {"idaddrecursosdown" ,"postit" ,"idprojeto" ,"idservidor" ,"tempo" ,"idrecursos"};
			Cursor c = db.query("addrecursosdown", campos, null, null, null, null, null);
			
			int numegistros = c.getCount();
			
			if (numegistros == 0) {
				c.close();
				db.close();
				return null;
			} else {
				Addrecursosdown objeto[] = new Addrecursosdown[numegistros];
				c.moveToFirst();
		
				for (int i = 0; i< objeto.length; i++) {
		
					int idaddrecursosdown2 = c.getInt(0);
					String postit2 = c.getString(1);
					int idprojeto2 = c.getInt(2);
					int idservidor2 = c.getInt(3);
					String tempo2 = c.getString(4);
					int idrecursos2 = c.getInt(5);
					objeto[i] = new Addrecursosdown();
					objeto[i].setidaddrecursosdown(idaddrecursosdown2);
					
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
	 * Reads the whole table through listar and scans it. For example, id 7 returns the object
	 * keyed 7, and an unknown id returns null. Because the key is the primary key, at most one
	 * element matches, and the result has no Context.
	 */
	public static Addrecursosdown obterpeloid(long id, Context ctx){
		Addrecursosdown objeto[]= listar(ctx);
		// listar returns null when there is no context or the table is empty
		if(objeto == null){
			return null;
		}
		int posicao = -1;
		for(int i=0; i<objeto.length; i++){
			if(objeto[i].getidaddrecursosdown()== id){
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
			db.execSQL(CREATE_addrecursosdown);
			// Data values are bound to the placeholders while the key is concatenated into the
			// SQL; a key of 0 matches no row, so nothing changes.
			String sql = "update addrecursosdown set " 
				+ "postit=?, "
			+ "idprojeto=?, "
			+ "idservidor=?, "
			+ "tempo=?, "
			+ "idrecursos=?"
			+ " where idaddrecursosdown=" + this.getidaddrecursosdown();
			db.execSQL(sql, new Object[] {this.getpostit(), this.getidprojeto(), this.getidservidor(), this.gettempo(), this.getidrecursos()});
			db.close();
		}
	}
	
	public void excluir()
	{
		if (this.ctx != null)
		{
			SQLiteDatabase db = ctx.openOrCreateDatabase(this.dbname, Context.MODE_PRIVATE, null);
			db.execSQL(CREATE_addrecursosdown);
			String newid = "" + this.getidaddrecursosdown();
			// As with alterar, a key that matches no row deletes nothing and raises no error.
			db.delete("addrecursosdown", "idaddrecursosdown=" + newid, null);
			db.close();
		}
	}

	public int getidaddrecursosdown() {
		return idaddrecursosdown;
	}
	public void setidaddrecursosdown(int idaddrecursosdown) {
		this.idaddrecursosdown = idaddrecursosdown;
	}
	public Context getctxaddrecursosdown() {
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
