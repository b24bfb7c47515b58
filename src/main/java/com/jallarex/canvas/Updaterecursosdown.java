/*
 * Maps rows of the updaterecursosdown table in the app-private database canvas.db to objects, and
 * inserts, lists, finds, updates and deletes them. Every database method opens the database, runs
 * the CREATE TABLE IF NOT EXISTS statement so the table exists on first use, does one operation
 * and then closes the database. Instance methods need a Context, and the objects that listar
 * builds carry none, so call setctx on them before alterar or excluir.
 */
package com.jallarex.canvas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class Updaterecursosdown {
	
	
	/**
	 * Null after the no-argument constructor, in which case inserir, alterar and excluir skip all
	 * database work without any error.
	 */
	private Context ctx=null;
	
	private static final String dbname= "canvas.db";
	
	private int idupdaterecursosdown;

	
	private String postit;
	
	
	private int idprojeto;
	
	
	private int idrecursos;
	
	private int idservidor;

	private String tempo;
	public Updaterecursosdown()
	{
		
	}
	
	public	Updaterecursosdown(Context ctxTmp)
	{
		this.ctx=ctxTmp;
	}
	
	/**
	 * The REFERENCES clauses are checked only if SQLite foreign key support is on, and this class
	 * never turns it on. AUTOINCREMENT keeps each new key above any key used before.
	 */
	public	static final String CREATE_updaterecursosdown=
			"CREATE TABLE if not exists updaterecursosdown("+
			"idupdaterecursosdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, "+

			"postit varchar(64), "+

			"idprojeto integer REFERENCES projeto (idprojeto), "+
	

			"idservidor integer default 0, "+
			
			"tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, "+
			
			"idrecursos integer REFERENCES recursos (idrecursos)"+
			")";
	

	
	

	/**
	 * The key column is left out so SQLite assigns it. The row id that insert returns is not read,
	 * so this object's idupdaterecursosdown stays unchanged.
	 */
	public void inserir()
	{
		if (this.ctx!=null)
		{
			SQLiteDatabase db=this.ctx.openOrCreateDatabase(Updaterecursosdown.dbname,Context.MODE_PRIVATE,null);
			db.execSQL(Updaterecursosdown.CREATE_updaterecursosdown);
			ContentValues valores= new ContentValues();
			valores.put("postit",this.getpostit());
			valores.put("idprojeto",this.getidprojeto());
			valores.put("idrecursos", this.getidrecursos());
			valores.put("idservidor", this.getidservidor());
			// A null tempo is written as NULL, because the CURRENT_TIMESTAMP default applies only
			// when the column is left out entirely.
			valores.put("tempo", this.gettempo());
			db.insert("updaterecursosdown", null, valores);
			db.close();
		}	
	}
		
	
	
	
	public static Updaterecursosdown[] listar (Context ctxTmp)
	{
		Updaterecursosdown[] updaterecursosdownbd=null;
		
		
		if (ctxTmp!=null)
		{	
			SQLiteDatabase db=ctxTmp.openOrCreateDatabase(Updaterecursosdown.dbname,Context.MODE_PRIVATE,null);
			db.execSQL(Updaterecursosdown.CREATE_updaterecursosdown);

			
			// The cursor indexes 0 to 5 read below follow this array's order, so the two must
			// change together.
			String [] campos= {"idupdaterecursosdown","postit","idprojeto","idservidor","tempo","idrecursos",};
		
		
			Cursor c=db.query("updaterecursosdown", campos, null, null,null, null, null);
			
			int n=c.getCount();
			
			if (n==0)
			{
				c.close();
				db.close();
			}
			else
			{
				
				
				updaterecursosdownbd= new Updaterecursosdown [n];
				
				
				c.moveToFirst();
				
				
				for(int i=0; i<updaterecursosdownbd.length; i++)
				{
					
				int		idupdaterecursosdownTemp=c.getInt(0);
			
				String  postitTemp=c.getString(1);
				
				int		idprojetoTemp=c.getInt(2);
				
				int		idservidorTemp=c.getInt(3);
				
				String  tempoTemp=c.getString(4);
				
				int		idrecursosTemp=c.getInt(5);
		
				
					updaterecursosdownbd[i]=new Updaterecursosdown();
					
					updaterecursosdownbd[i].setidupdaterecursosdown(idupdaterecursosdownTemp);
					
					updaterecursosdownbd[i].setpostit(postitTemp);
					
					updaterecursosdownbd[i].setidprojeto(idprojetoTemp);
					
					updaterecursosdownbd[i].setidservidor(idservidorTemp);
					
					updaterecursosdownbd[i].settempo(tempoTemp);
					
					updaterecursosdownbd[i].setidrecursos(idrecursosTemp);
					
					c.moveToNext();
		
				}
					c.close();
					db.close();
				
			}
			
		}
		return updaterecursosdownbd;
	}
	
	
	
	

	/**
	 * Reads the whole table through listar and scans it, widening each int key to long before
	 * comparing it with id. Example: with keys 3, 7 and 9, id 7 gives posicao 1 and returns that
	 * object, while id 5 leaves posicao at -1 and returns null.
	 */
	public static Updaterecursosdown obterpeloid (long id, Context ctxTmp)
	{
		
		Updaterecursosdown[] objeto=Updaterecursosdown.listar(ctxTmp);
		
		// listar returns null for an empty table or missing context
		if (objeto==null)
		{
			return null;
		}
		
		int posicao = -1;			
		
		for (int i=0; i<objeto.length; i++) 
		{
			if (objeto[i].getidupdaterecursosdown()==id)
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
			SQLiteDatabase db=this.ctx.openOrCreateDatabase(Updaterecursosdown.dbname,Context.MODE_PRIVATE,null);
			db.execSQL(Updaterecursosdown.CREATE_updaterecursosdown);
			
			// postit and tempo go in as ? parameters, so a null becomes NULL. The integers are
			// spliced in as quoted text such as '12', which the integer column stores as 12. A key
			// with no matching row changes nothing.
			String sql=
			"update updaterecursosdown set "+
			
			"postit="+"?, "+
			"idprojeto="+"'"+this.getidprojeto()+"', "+
			"idservidor="+"'"+this.getidservidor()+"', "+
			"tempo="+"?, "+
			"idrecursos="+"'"+this.getidrecursos()+"' "+
			" where idupdaterecursosdown="+this.getidupdaterecursosdown();
			
			db.execSQL(sql, new Object[]{this.getpostit(), this.gettempo()});
			db.close();
			
		}
	
	}
	
public void excluir()
	{	
		if (this.ctx!=null)
		{

			SQLiteDatabase db=this.ctx.openOrCreateDatabase(Updaterecursosdown.dbname,Context.MODE_PRIVATE,null);
			db.execSQL(Updaterecursosdown.CREATE_updaterecursosdown);
			String newid=""+this.getidupdaterecursosdown();
			// Deletes at most one row, since the key is the primary key. The object keeps its
			// field values afterwards.
			db.delete("updaterecursosdown","idupdaterecursosdown"+"="+newid,null);
			db.close();
			
		}
	
	}

	
	
	
	

	public void setidupdaterecursosdown(int idupdaterecursosdown) {
		this.idupdaterecursosdown = idupdaterecursosdown;
	}

	public int getidupdaterecursosdown() {
		return idupdaterecursosdown;
	}

	public void setctx(Context ctx) {
		this.ctx = ctx;
	}

	public Context getctxupdaterecursosdown() {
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

	public void setidrecursos(int idrecursos) {
		this.idrecursos = idrecursos;
	}

	public int getidrecursos() {
		return idrecursos;
	}
	
	
}
