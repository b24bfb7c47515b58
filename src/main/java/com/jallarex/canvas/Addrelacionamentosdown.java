/*
 * Persists rows of the addrelacionamentosdown table in the app-private canvas.db SQLite file; it
 * differs from the other tables here only in its key name and its idrelacionamentos column. An
 * instance mirrors one row and writes itself with inserir, alterar or excluir through its Context.
 * The static listar materialises all rows, and obterpeloid filters them by key. A row read this
 * way must be given a Context with setctx before it can be updated or deleted.
 */
package com.jallarex.canvas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class Addrelacionamentosdown{
	
	public static final String CREATE_addrelacionamentosdown = "CREATE TABLE if not exists addrelacionamentosdown(" +
		"idaddrelacionamentosdown"	+ " integer NOT NULL PRIMARY KEY AUTOINCREMENT, " +
		"postit"	+ " varchar(64), " +
		"idprojeto"	+ " integer REFERENCES projeto (idprojeto), " +
		"idservidor"	+ " integer default 0, " +
		"tempo"	+ " TIMESTAMP DEFAULT CURRENT_TIMESTAMP, " +
		"idrelacionamentos"	+ " integer REFERENCES relacionamentos (idrelacionamentos)" +
		")";
	
	private static final String dbname = "canvas.db";
	/**
	 * Stays 0 until setidaddrelacionamentosdown sets it, as listar does; alterar and excluir
	 * target the row by this value.
	 */
	private int idaddrelacionamentosdown;
	private Context ctx = null;
	private String postit;
	private int idprojeto;
	private int idservidor;
	private String tempo;
	private int idrelacionamentos;
	
	public Addrelacionamentosdown(){}
	
	public Addrelacionamentosdown(Context ctx){
		this.ctx = ctx;
	}
	
	public void inserir()
	{
		if (this.ctx != null)
	    {
			// Opening the database on each call keeps no connection open between operations, at
			// the cost of reopening the file each time.
			SQLiteDatabase db = ctx.openOrCreateDatabase(this.dbname, Context.MODE_PRIVATE, null);
			db.execSQL(CREATE_addrelacionamentosdown);
			
		  	ContentValues valores = new ContentValues();
			valores.put("postit" , this.getpostit());
			valores.put("idprojeto" , this.getidprojeto());
			valores.put("idservidor" , this.getidservidor());
			valores.put("tempo" , this.gettempo());
			valores.put("idrelacionamentos" , this.getidrelacionamentos());
			// The returned row id is discarded, so to alter or delete this row later, load it
			// again through listar or obterpeloid.
			db.insert("addrelacionamentosdown", null, valores);
			db.close();
		}
	}
	
	public static Addrelacionamentosdown[] listar(Context ctx)
	{
		if (ctx == null)
			return null;
		else
		{		
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
			db.execSQL(CREATE_addrelacionamentosdown);
			
			String[] campos = {"idaddrelacionamentosdown" ,"postit" ,"idprojeto" ,"idservidor" ,"tempo" ,"idrelacionamentos"};
			Cursor c = db.query("addrelacionamentosdown", campos, null, null, null, null, null);
			
			// getCount sizes the array, so each slot gets exactly one cursor row.
			int numegistros = c.getCount();
			
			if (numegistros == 0) {
				c.close();
				db.close();
				return null;
			} else {
				Addrelacionamentosdown objeto[] = new Addrelacionamentosdown[numegistros];
				c.moveToFirst();
		
				for (int i = 0; i< objeto.length; i++) {
		
					int idaddrelacionamentosdown2 = c.getInt(0);
					String postit2 = c.getString(1);
					int idprojeto2 = c.getInt(2);
					int idservidor2 = c.getInt(3);
					String tempo2 = c.getString(4);
					// Column 5 matches idrelacionamentos, the last name in campos.
					int idrelacionamentos2 = c.getInt(5);
					objeto[i] = new Addrelacionamentosdown();
					objeto[i].setidaddrelacionamentosdown(idaddrelacionamentosdown2);
					
					objeto[i].setpostit(postit2);
					objeto[i].setidprojeto(idprojeto2);
					objeto[i].setidservidor(idservidor2);
					objeto[i].settempo(tempo2);
					objeto[i].setidrelacionamentos(idrelacionamentos2);
					c.moveToNext();
				}
				c.close();
				db.close();
				return objeto;
			}
		}
	}
		
	/**
	 * Each lookup costs a full table read. For example, if listar yields keys 3 and 8, id 8 sets
	 * posicao to that element's index and returns it, while id 5 leaves posicao at -1 and returns
	 * null.
	 */
	public static Addrelacionamentosdown obterpeloid(long id, Context ctx){
		Addrelacionamentosdown objeto[]= listar(ctx);
		// listar returns null when there is no context or the table is empty
		if(objeto == null){
			return null;
		}
		int posicao = -1;
		for(int i=0; i<objeto.length; i++){
			if(objeto[i].getidaddrelacionamentosdown()== id){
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
			SQLiteDatabase db = ctx.openOrCreateDatabase(this.dbname, Context.MODE_PRIVATE, null);
			db.execSQL(CREATE_addrelacionamentosdown);
			// Only the key is concatenated into the SQL; the five data values go through bound
			// placeholders in the same order as the Object array.
			String sql = "update addrelacionamentosdown set " 
				+ "postit=?, "
			+ "idprojeto=?, "
			+ "idservidor=?, "
			+ "tempo=?, "
			+ "idrelacionamentos=?"
			+ " where idaddrelacionamentosdown=" + this.getidaddrelacionamentosdown();
			db.execSQL(sql, new Object[] {this.getpostit(), this.getidprojeto(), this.getidservidor(), this.gettempo(), this.getidrelacionamentos()});
			db.close();
		}
	}
	
	public void excluir()
	{
		if (this.ctx != null)
		{
			SQLiteDatabase db = ctx.openOrCreateDatabase(this.dbname, Context.MODE_PRIVATE, null);
			db.execSQL(CREATE_addrelacionamentosdown);
			String newid = "" + this.getidaddrelacionamentosdown();
			// With no matching key, delete removes zero rows and this method reports nothing.
			db.delete("addrelacionamentosdown", "idaddrelacionamentosdown=" + newid, null);
			db.close();
		}
	}

	public int getidaddrelacionamentosdown() {
		return idaddrelacionamentosdown;
	}
	public void setidaddrelacionamentosdown(int idaddrelacionamentosdown) {
		this.idaddrelacionamentosdown = idaddrelacionamentosdown;
	}
	/**
	 * Returns null for objects created by listar.
	 */
	public Context getctxaddrelacionamentosdown() {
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
    public int getidrelacionamentos() {
        return this.idrelacionamentos;
    }
    public void setidrelacionamentos(int idrelacionamentos)  {
        this.idrelacionamentos = idrelacionamentos;
    }
}
