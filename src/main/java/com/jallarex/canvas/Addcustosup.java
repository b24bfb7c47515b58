/*
 * Stores addcustosup rows, which link a post-it text to a project and a custos entry, in the
 * shared canvas.db file. Instances carry one row; the writing methods need a Context and silently
 * return without one. listar builds the object array that obterpeloid searches. Each call opens
 * the database, runs CREATE if needed, and closes it before returning, so nothing stays open
 * between calls.
 */
package com.jallarex.canvas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class Addcustosup {
	
	private int idaddcustosup;
	private String postit;
	private int idprojeto;
	private int idservidor;
	private String tempo;
	private int idcustos;
	
	/**
	 * Set by the one-argument constructor or setctx; listar leaves it null on the objects it
	 * builds.
	 */
	private Context ctx = null;
	private static final String dbname = "canvas.db";
	
	/**
	 * SQLite fills idaddcustosup on insert; idservidor 0 and the current timestamp apply only when
	 * a column is omitted from an insert.
	 */
	public static final String CREATE_addcustosup =	//CONSTANTE COM CRIACAO DA TABELA
		   		"CREATE TABLE if not exists addcustosup(idaddcustosup integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idcustos integer REFERENCES custos (idcustos))";
	
	public Addcustosup(){				
	}
	
	public Addcustosup(Context ctx) {
		this.ctx = ctx;
	}		

	/**
	 * Every non-key field is written, so a null tempo becomes NULL instead of the timestamp
	 * default; the generated key is discarded.
	 */
	public void inserir(){				
		if (ctx!=null){ 			
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);			
			db.execSQL(CREATE_addcustosup);			
			ContentValues valores = new ContentValues();		
	        valores.put("postit", getpostit());
	        valores.put("idprojeto", getidprojeto());
	        valores.put("idservidor", getidservidor());
	        valores.put("tempo", gettempo());
	        valores.put("idcustos", getidcustos());
	        db.insert("addcustosup", null, valores);	
			db.close();	
		}	
	}
	
	/**
	 * An empty table yields null, not a zero-length array.
	 */
	public static Addcustosup[] listar(Context ctx) {
		if (ctx==null) return null;							
		SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,Context.MODE_PRIVATE, null); 		
		db.execSQL(CREATE_addcustosup);
		String[] campos ={"idaddcustosup", "postit", "idprojeto", "idservidor", "tempo", "idcustos"};
		Cursor c = db.query("addcustosup",campos,null,null,null,null,null);
		int numReg = c.getCount();		
		if (numReg==0) { //tabela vazia
			c.close();
			db.close();
			return null;
		}
		Addcustosup[] addcustosupbd = new Addcustosup[numReg];
		c.moveToFirst();	
		// Reads columns by index in campos order; three rows give three objects.
		for (int i=0; i<addcustosupbd.length; i++) {						
			int idc = c.getInt(0);
			String postitc = c.getString(1);
			int idprojetoc = c.getInt(2);
			int idservidorc = c.getInt(3);
			String tempoc = c.getString(4);
			int idcustosc = c.getInt(5);
			addcustosupbd[i] = new Addcustosup();
			addcustosupbd[i].setidaddcustosup(idc);
			addcustosupbd[i].setpostit(postitc);		
			addcustosupbd[i].setidprojeto(idprojetoc);
			addcustosupbd[i].setidservidor(idservidorc);
			addcustosupbd[i].settempo(tempoc);
			addcustosupbd[i].setidcustos(idcustosc);			
			c.moveToNext();
			
		}
		c.close();
		db.close(); 
		return addcustosupbd;		
	}
	
	/**
	 * Linear search over the full list; with one match at index 2 it returns objeto[2], otherwise
	 * null.
	 */
	public static Addcustosup obterpeloid(long idl, Context ctxl) {				
		Addcustosup[] objeto = listar(ctxl); 		
		if (objeto == null) return null;
		int posicao=-1;
		for (int i=0; i<objeto.length; i++){					
			if (objeto[i].getidaddcustosup()==idl) posicao=i;							
		}
		if (posicao==-1) return null;
		return objeto[posicao];		
	}
	
	/**
	 * Rewrites every column of the row whose key matches this object; an unknown key updates no
	 * rows.
	 */
	public void alterar() {		
		if (ctx == null) return;
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,Context.MODE_PRIVATE, null); 			
		db.execSQL(CREATE_addcustosup);
		String sql= "update addcustosup set " +
			"postit=?, "+
			"idprojeto=?, "+
			"idservidor=?, "+
			"tempo=?, "+
			"idcustos=? "+			
			"where idaddcustosup=?";
		// Parameter order must match the placeholders: five SET values, then the key for WHERE.
		db.execSQL(sql, new Object[]{getpostit(), getidprojeto(), getidservidor(), gettempo(), getidcustos(), getidaddcustosup()});
		db.close();
	}
	
	/**
	 * Deletes the single row whose key equals this object's idaddcustosup.
	 */
	public void excluir() {		
		if (ctx == null) return;
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,Context.MODE_PRIVATE, null); 			
		db.execSQL(CREATE_addcustosup);
		String newid = ""+ getidaddcustosup();
		db.delete("addcustosup","idaddcustosup="+ newid,null);
		db.close();
	}
	
	public int getidaddcustosup() {
		return idaddcustosup;
	}
	
	public void setidaddcustosup(int idaddcustosupl) {
		this.idaddcustosup = idaddcustosupl;
	}
	
	public Context getctxaddcustosup() {
		return ctx;
	}
	
	public void setctx(Context ctxl) {
		this.ctx = ctxl;
	}

	public String getpostit() {
		return postit;
	}

	public void setpostit(String postitl) {
		this.postit = postitl;
	}
	
	public int getidprojeto() {
		return idprojeto;
	}

	public void setidprojeto(int idprojetol) {
		this.idprojeto = idprojetol;
	}

	public int getidservidor() {
		return idservidor;
	}

	public void setidservidor(int idservidorl) {
		this.idservidor = idservidorl;
	}

	public String gettempo() {
		return tempo;
	}

	public void settempo(String tempol) {
		this.tempo = tempol;
	}
	
	public int getidcustos() {
		return idcustos;
	}

	public void setidcustos(int idcustosl) {
		this.idcustos = idcustosl;
	}
	
}
