/*
 * Stores and retrieves rows of the updaterelacionamentosdown table in canvas.db; each row holds
 * postit text, idprojeto, idrelacionamentos, idservidor and a tempo timestamp. inserir writes an
 * object filled by setters, listar reads every row back as objects, and alterar and excluir change
 * or remove a row by its key. Each of these opens canvas.db, creates the table if it is missing,
 * runs one statement and closes the database. obterpeloid builds on listar, so a lookup reads the
 * whole table.
 */
package com.jallarex.canvas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class Updaterelacionamentosdown {
	
	
	/**
	 * Checked by every instance method. When it is null, inserir, alterar and excluir return
	 * without touching the database.
	 */
	private Context ctx=null;
	
	private static final String dbname= "canvas.db";
	
	private int idupdaterelacionamentosdown;

	
	private String postit;
	
	
	private int idprojeto;
	
	
	private int idrelacionamentos;
	
	private int idservidor;

	/**
	 * Holds the timestamp as text, as read by getString in listar and written back unchanged. A
	 * null value is stored as NULL, not as the default time.
	 */
	private String tempo;
	public Updaterelacionamentosdown()
	{
		
	}
	
	public	Updaterelacionamentosdown(Context ctxTmp)
	{
		this.ctx=ctxTmp;
	}
	
	/**
	 * Foreign keys in the REFERENCES clauses are checked only when SQLite foreign key support is
	 * enabled, and nothing in this class enables it.
	 */
	public	static final String CREATE_updaterelacionamentosdown=
			"CREATE TABLE if not exists updaterelacionamentosdown("+
			"idupdaterelacionamentosdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, "+

			"postit varchar(64), "+

			"idprojeto integer REFERENCES projeto (idprojeto), "+
	

			"idservidor integer default 0, "+
			
			"tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, "+
			
			"idrelacionamentos integer REFERENCES relacionamentos (idrelacionamentos)"+
			")";
	

	
	

	public void inserir()
	{
		if (this.ctx!=null)
		{
			SQLiteDatabase db=this.ctx.openOrCreateDatabase(Updaterelacionamentosdown.dbname,Context.MODE_PRIVATE,null);
			db.execSQL(Updaterelacionamentosdown.CREATE_updaterelacionamentosdown);
			ContentValues valores= new ContentValues();
			valores.put("postit",this.getpostit());
			valores.put("idprojeto",this.getidprojeto());
			valores.put("idrelacionamentos", this.getidrelacionamentos());
			valores.put("idservidor", this.getidservidor());
			valores.put("tempo", this.gettempo());
			// SQLite generates the autoincrement key. The row id that insert returns is not copied
			// into idupdaterelacionamentosdown, so that field keeps its previous value, which is 0
			// unless it was set.
			db.insert("updaterelacionamentosdown", null, valores);
			db.close();
		}	
	}
		
	
	
	
	public static Updaterelacionamentosdown[] listar (Context ctxTmp)
	{
		Updaterelacionamentosdown[] updaterelacionamentosdownbd=null;
		
		
		if (ctxTmp!=null)
		{	
			SQLiteDatabase db=ctxTmp.openOrCreateDatabase(Updaterelacionamentosdown.dbname,Context.MODE_PRIVATE,null);
			db.execSQL(Updaterelacionamentosdown.CREATE_updaterelacionamentosdown);

			
			// The indexes 0 to 5 used below are positions in this array: 0 key, 1 postit, 2
			// idprojeto, 3 idservidor, 4 tempo, 5 idrelacionamentos.
			String [] campos= {"idupdaterelacionamentosdown","postit","idprojeto","idservidor","tempo","idrelacionamentos",};
		
		
			Cursor c=db.query("updaterelacionamentosdown", campos, null, null,null, null, null);
			
			int n=c.getCount();
			
			if (n==0)
			{
				c.close();
				db.close();
			}
			else
			{
				
				
				updaterelacionamentosdownbd= new Updaterelacionamentosdown [n];
				
				
				c.moveToFirst();
				
				
				for(int i=0; i<updaterelacionamentosdownbd.length; i++)
				{
					
				int		idupdaterelacionamentosdownTemp=c.getInt(0);
			
				String  postitTemp=c.getString(1);
				
				int		idprojetoTemp=c.getInt(2);
				
				int		idservidorTemp=c.getInt(3);
				
				String  tempoTemp=c.getString(4);
				
				int		idrelacionamentosTemp=c.getInt(5);
		
				
					updaterelacionamentosdownbd[i]=new Updaterelacionamentosdown();
					
					updaterelacionamentosdownbd[i].setidupdaterelacionamentosdown(idupdaterelacionamentosdownTemp);
					
					updaterelacionamentosdownbd[i].setpostit(postitTemp);
					
					updaterelacionamentosdownbd[i].setidprojeto(idprojetoTemp);
					
					updaterelacionamentosdownbd[i].setidservidor(idservidorTemp);
					
					updaterelacionamentosdownbd[i].settempo(tempoTemp);
					
					updaterelacionamentosdownbd[i].setidrelacionamentos(idrelacionamentosTemp);
					
					c.moveToNext();
		
				}
					c.close();
					db.close();
				
			}
			
		}
		return updaterelacionamentosdownbd;
	}
	
	
	
	

	/**
	 * Finds a row by key through listar and a linear scan, comparing the int keys with the long
	 * id. Example: with rows keyed 10 and 12, id 12 sets posicao to 1 and returns the second
	 * object, which still has no Context.
	 */
	public static Updaterelacionamentosdown obterpeloid (long id, Context ctxTmp)
	{
		
		Updaterelacionamentosdown[] objeto=Updaterelacionamentosdown.listar(ctxTmp);
		
		// listar returns null for an empty table or missing context
		if (objeto==null)
		{
			return null;
		}
		
		int posicao = -1;			
		
		for (int i=0; i<objeto.length; i++) 
		{
			if (objeto[i].getidupdaterelacionamentosdown()==id)
			{
				posicao=i;
			}
				
		}
			
		if (posicao==-1)
			{
				return null;
			}
			else
		{
			return objeto[posicao];
		}
		
	}
	
	
	
	
	public void alterar()
	{	
		if (this.ctx!=null)
		{
			SQLiteDatabase db=this.ctx.openOrCreateDatabase(Updaterelacionamentosdown.dbname,Context.MODE_PRIVATE,null);
			db.execSQL(Updaterelacionamentosdown.CREATE_updaterelacionamentosdown);
			
			// Builds an UPDATE that rewrites all five data columns of the row keyed by
			// idupdaterelacionamentosdown. postit and tempo are bound through ?, matching the
			// two-element array below in order. The numbers are concatenated as quoted text, which
			// the integer columns store as integers.
			String sql=
			"update updaterelacionamentosdown set "+
			
			"postit="+"?, "+
			"idprojeto="+"'"+this.getidprojeto()+"', "+
			"idservidor="+"'"+this.getidservidor()+"', "+
			"tempo="+"?, "+
			"idrelacionamentos="+"'"+this.getidrelacionamentos()+"' "+
			" where idupdaterelacionamentosdown="+this.getidupdaterelacionamentosdown();
			
			db.execSQL(sql, new Object[]{this.getpostit(), this.gettempo()});
			db.close();
			
		}
	
	}
	
public void excluir()
	{	
		if (this.ctx!=null)
		{

			SQLiteDatabase db=this.ctx.openOrCreateDatabase(Updaterelacionamentosdown.dbname,Context.MODE_PRIVATE,null);
			db.execSQL(Updaterelacionamentosdown.CREATE_updaterelacionamentosdown);
			// The key is turned into text for the where clause. A key with no matching row deletes
			// nothing and raises no error.
			String newid=""+this.getidupdaterelacionamentosdown();
			db.delete("updaterelacionamentosdown","idupdaterelacionamentosdown"+"="+newid,null);
			db.close();
			
		}
	
	}

	
	
	
	

	public void setidupdaterelacionamentosdown(int idupdaterelacionamentosdown) {
		this.idupdaterelacionamentosdown = idupdaterelacionamentosdown;
	}

	public int getidupdaterelacionamentosdown() {
		return idupdaterelacionamentosdown;
	}

	/**
	 * Must be called on objects from listar or obterpeloid before alterar or excluir, because
	 * those objects are built without a Context.
	 */
	public void setctx(Context ctx) {
		this.ctx = ctx;
	}

	public Context getctxupdaterelacionamentosdown() {
		return ctx;
	}

	public void setpostit(String postit) {
		this.postit = postit;
	}

	public String getpostit() {
		return postit;
	}

	public void setidprojeto(int idprojeto) {
		this.idprojeto = idprojeto;
	}

	public int getidprojeto() {
		return idprojeto;
	}

	public void setidservidor(int idservidor) {
		this.idservidor = idservidor;
	}

	public int getidservidor() {
		return idservidor;
	}

		public void settempo(String tempo) {
			this.tempo = tempo;
		}

		public String gettempo() {
			return tempo;
		}

	public void setidrelacionamentos(int idrelacionamentos) {
		this.idrelacionamentos = idrelacionamentos;
	}

	public int getidrelacionamentos() {
		return idrelacionamentos;
	}
	
	
}
