/*
 * Maps rows of the addclientesup table in the app-private SQLite database canvas.db to objects and
 * back. An instance holds one row; inserir, alterar and excluir write it through the Context set
 * by the constructor or setctx, and do nothing without one. The static listar reads all rows, and
 * obterpeloid searches them by key. Each database method opens the file, runs the CREATE statement
 * first so the table exists, then closes it.
 */
package com.jallarex.canvas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class Addclientesup {
	
	private int idaddclientesup;
	private String postit;
	private int idprojeto;
	private int idservidor;
	private String tempo;
	private int idclientes;
	
	/**
	 * Stays null for objects built by listar, so they cannot write until setctx is called.
	 */
	private Context ctx = null;
	private static final String dbname = "canvas.db";
	
	public static final String CREATE_addclientesup =	//CONSTANTE COM CRIACAO DA TABELA
		   		"CREATE TABLE if not exists addclientesup(idaddclientesup integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idclientes integer REFERENCES clientes (idclientes))";
	
	public Addclientesup(){				
	}
	
	public Addclientesup(Context ctx) {
		this.ctx = ctx;
	}		

	/**
	 * Leaves the key out so SQLite assigns it; the new id is not stored back here, so reload
	 * through listar to learn it. Since tempo is always put, a null tempo is saved as NULL, not
	 * the column default.
	 */
	public void inserir(){				
		if (ctx!=null){ 			
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);			
			db.execSQL(CREATE_addclientesup);			
			ContentValues valores = new ContentValues();		
	        valores.put("postit", getpostit());
	        valores.put("idprojeto", getidprojeto());
	        valores.put("idservidor", getidservidor());
	        valores.put("tempo", gettempo());
	        valores.put("idclientes", getidclientes());
	        db.insert("addclientesup", null, valores);	
			db.close();	
		}	
	}
	
	/**
	 * Returns null rather than an empty array when ctx is null or the table is empty, so callers
	 * must check.
	 */
	public static Addclientesup[] listar(Context ctx) {
		if (ctx==null) return null;							
		SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,Context.MODE_PRIVATE, null); 		
		db.execSQL(CREATE_addclientesup);
		String[] campos ={"idaddclientesup", "postit", "idprojeto", "idservidor", "tempo", "idclientes"};
		Cursor c = db.query("addclientesup",campos,null,null,null,null,null);
		int numReg = c.getCount();		
		if (numReg==0) { //tabela vazia
			c.close();
			db.close();
			return null;
		}
		Addclientesup[] addclientesupbd = new Addclientesup[numReg];
		c.moveToFirst();	
		// Column indexes 0 to 5 follow the order of campos; the cursor advances once per array
		// slot.
		for (int i=0; i<addclientesupbd.length; i++) {						
			int idc = c.getInt(0);
			String postitc = c.getString(1);
			int idprojetoc = c.getInt(2);
			int idservidorc = c.getInt(3);
			String tempoc = c.getString(4);
			int idclientesc = c.getInt(5);
			addclientesupbd[i] = new Addclientesup();
			addclientesupbd[i].setidaddclientesup(idc);
			addclientesupbd[i].setpostit(postitc);		
			addclientesupbd[i].setidprojeto(idprojetoc);
			addclientesupbd[i].setidservidor(idservidorc);
			addclientesupbd[i].settempo(tempoc);
			addclientesupbd[i].setidclientes(idclientesc);
			c.moveToNext();
			
		}
		c.close();
		db.close(); 
		return addclientesupbd;		
	}
	
	/**
	 * Scans the whole table; for keys 4, 7 and 9 with idl 7, posicao ends at 1. Returns null when
	 * nothing matches.
	 */
	public static Addclientesup obterpeloid(long idl, Context ctxl) {				
		Addclientesup[] objeto = listar(ctxl); 		
		if (objeto == null) return null;
		int posicao=-1;
		for (int i=0; i<objeto.length; i++){					
			if (objeto[i].getidaddclientesup()==idl) posicao=i;							
		}
		if (posicao==-1) return null;
		return objeto[posicao];		
	}
	
	public void alterar() {		
		if (ctx == null) return;
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,Context.MODE_PRIVATE, null); 			
		db.execSQL(CREATE_addclientesup);
		String sql= "update addclientesup set " +
			"postit=?, "+
			"idprojeto=?, "+
			"idservidor=?, "+
			"tempo=?, "+
			"idclientes=? "+			
			"where idaddclientesup=?";
		// Values bind to the ? marks by position, so this array must keep the SET order with the
		// key last.
		db.execSQL(sql, new Object[]{getpostit(), getidprojeto(), getidservidor(), gettempo(), getidclientes(), getidaddclientesup()});
		db.close();
	}
	
	/**
	 * Only the key selects the row; other fields are ignored.
	 */
	public void excluir() {		
		if (ctx == null) return;
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,Context.MODE_PRIVATE, null); 			
		db.execSQL(CREATE_addclientesup);
		String newid = ""+ getidaddclientesup();
		db.delete("addclientesup","idaddclientesup="+ newid,null);
		db.close();
	}
	
	public int getidaddclientesup() {
		return idaddclientesup;
	}
	
	public void setidaddclientesup(int idaddclientesupl) {
		this.idaddclientesup = idaddclientesupl;
	}
	
	public Context getctxaddclientesup() {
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

	public int getidclientes() {
		return idclientes;
	}

	public void setidclientes(int idclientesl) {
		this.idclientes = idclientesl;
	}
	
}
