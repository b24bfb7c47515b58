/*
 * Stores rows of the updateatividadesdown table in the app's private canvas.db SQLite database: a
 * post-it text tied to a project, a server id, a timestamp and an activities row. Each instance
 * carries one row's fields plus a Context. inserir, alterar and excluir write to the database only
 * when that Context is set, while the static listar and obterpeloid read rows back into new
 * instances. Each operation opens the database, runs the CREATE TABLE if not exists script so the
 * table exists before use, and closes it afterwards.
 */
package com.jallarex.canvas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class Updateatividadesdown {

	private int idupdateatividadesdown;
	private String postit;
	private int idprojeto;
	private int idservidor;
	private String tempo;
	private int idatividades;
	/**
	 * A null ctx turns inserir, alterar and excluir into silent no-ops. Objects built by listar
	 * have no Context, so call setctx before saving or deleting one.
	 */
	private Context ctx = null;
	private static final String dbname = "canvas.db";
	/**
	 * When a column is omitted on insert, idservidor defaults to 0 and tempo to the current
	 * timestamp.
	 */
	public static final String CREATE_updateatividadesdown= 
		"CREATE TABLE if not exists updateatividadesdown"+
			"(idupdateatividadesdown integer NOT NULL PRIMARY KEY AUTOINCREMENT,"+
			" postit varchar(64),"+
			" idprojeto integer REFERENCES projeto (idprojeto),"+
			" idservidor integer default 0,"+
			" tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP,"+
			" idatividades integer REFERENCES atividades (idatividades))";
	
	public Updateatividadesdown(){
	}
	
	public Updateatividadesdown(Context ctx){
		super();
		this.ctx = ctx;
	}
	
	/**
	 * The id is left to AUTOINCREMENT, and insert's returned row id is discarded, so this object's
	 * idupdateatividadesdown stays as it was after the insert.
	 */
	public void inserir(){
		if (ctx != null){
			//obtem ou cria banco de dados
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,
						 Context.MODE_PRIVATE, null);
			
			//executa do script sql de criação das tabelas
			db.execSQL(CREATE_updateatividadesdown);		
			
			// Dados do objeto a serem inseridos (pares de chave valor)
			ContentValues valores = new ContentValues();
			//idupdateatividadesdown é auto-incrementavel, não vai ser inserido
			valores.put("postit", getpostit());
			valores.put("idprojeto", getidprojeto());
			valores.put("idservidor", getidservidor());
			// tempo is always put, so a null tempo stores NULL rather than letting the column
			// default fill in the current time.
			valores.put("tempo", gettempo());
			valores.put("idatividades", getidatividades());
		   
			//executa insercao
			db.insert("updateatividadesdown", null, valores);
		
			//fecha o banco de dados
			db.close();	
		}
	}
	
	/**
	 * Returns null, not an empty array, when ctx is null or the table is empty. Otherwise it
	 * returns one object per row, in query order, and none of them carries a Context.
	 */
	public static Updateatividadesdown [] listar(Context ctx){
		Updateatividadesdown objupdateatividadesdown[] = null;
		if (ctx != null){
			//obtem ou cria banco de dados
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
			
			//executa do script sql de criação das tabelas
			db.execSQL(CREATE_updateatividadesdown);
		
			String[] campos = new String[] {"idupdateatividadesdown", "postit","idprojeto","idservidor","tempo", "idatividades"};
					
			//consulta
			Cursor c = db.query("updateatividadesdown", campos, null, null, null, null, null);
			
			//recupera os dados do cursor e os coloca no array de objetos (objeto[])
			int numRegistros = c.getCount();
			// With no rows, the cursor and database are closed here and the array stays null.
			if(numRegistros == 0){
				c.close();
				db.close();
			} else {
				objupdateatividadesdown = new Updateatividadesdown [numRegistros];
				c.moveToFirst();
				for(int i=0; i<objupdateatividadesdown.length;i++){
					// Cursor column indexes 0 to 5 follow the order of campos, so both must change
					// together.
					int idupdateatividadesdown = c.getInt(0);
					String postit = c.getString(1);
					int idprojeto = c.getInt(2);
					int idservidor = c.getInt(3);
					String tempo = c.getString(4);
					int idatividades = c.getInt(5);
					objupdateatividadesdown[i] = new Updateatividadesdown();
					objupdateatividadesdown[i].setidupdateatividadesdown(idupdateatividadesdown);
					objupdateatividadesdown[i].setpostit(postit);
					objupdateatividadesdown[i].setidprojeto(idprojeto);
					objupdateatividadesdown[i].setidservidor(idservidor);
					objupdateatividadesdown[i].settempo(tempo);
					objupdateatividadesdown[i].setidatividades(idatividades);
					c.moveToNext();
				}
			//fecha o banco de dados
			c.close();
			db.close();
			}
		}
		return objupdateatividadesdown;
	}

	/**
	 * Loads every row and scans linearly. If ids repeat, the last match wins; it returns null when
	 * there are no rows or no match.
	 */
	public static Updateatividadesdown obterpeloid(long id, Context ctx){
		Updateatividadesdown objetoretorno = null;
		Updateatividadesdown objupdateatividadesdown[] = listar(ctx);
		if(objupdateatividadesdown == null){
			return null;
		}
		int posicao = -1;
		for(int i=0; i<objupdateatividadesdown.length; i++){
			if(objupdateatividadesdown[i].getidupdateatividadesdown()== id){
				posicao = i;
			}
		}
		if(posicao!=-1){
			objetoretorno = objupdateatividadesdown[posicao];
		}
		return objetoretorno;
	}
	
	public void alterar(){
		if (ctx != null){
			//obtem ou cria banco de dados
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
			
			//executa do script sql de criação das tabelas
			db.execSQL(CREATE_updateatividadesdown);
			
			// postit and tempo are bound as ? arguments, while the int fields are concatenated
			// inside quotes, and SQLite's integer column affinity stores them back as integers. If
			// no row has this object's id, nothing changes.
			String sql = "update updateatividadesdown set postit=?" + 
					", idprojeto='" + getidprojeto() + 
					"', idservidor='" + getidservidor() + 
					"', tempo=?" + 
					", idatividades='" + getidatividades() + 
					"' where idupdateatividadesdown=" + getidupdateatividadesdown();
			db.execSQL(sql, new Object[] {getpostit(), gettempo()});
			db.close();
		}
	}

	public void excluir(){
		if (ctx != null){
			//obtem ou cria banco de dados
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
			
			//executa do script sql de criação das tabelas
			db.execSQL(CREATE_updateatividadesdown);
			
			// Deletes the row with this object's id; nothing happens if no row matches.
			String newid = getidupdateatividadesdown() + "";
			db.delete("updateatividadesdown", "idupdateatividadesdown="+ newid, null);
			db.close();
		}
	}
	
	public int getidupdateatividadesdown() {
		return idupdateatividadesdown;
	}
	
	public void setidupdateatividadesdown(int idupdateatividadesdown) {
		this.idupdateatividadesdown = idupdateatividadesdown;
	}

	public Context getctxupdateatividadesdown(){
		return ctx;
	}
	
	public void setctx(Context ctx) {
		this.ctx = ctx;
	}

	public String getpostit(){
		return postit;
	}
	
	public void setpostit(String postit){
		this.postit = postit;
	}
	
	public int getidprojeto(){
		return idprojeto;
	}
	
	public void setidprojeto(int idprojeto){
		this.idprojeto = idprojeto;
	}
	
	public int getidservidor(){
		return idservidor;
	}
	
	public void setidservidor(int idservidor){
		this.idservidor = idservidor;
	}
	
	public String gettempo(){
		return tempo;
	}
	
	public void settempo(String tempo){
		this.tempo = tempo;
	}
	
	public int getidatividades(){
		return idatividades;
	}

	public void setidatividades(int idatividades){
		this.idatividades = idatividades;
	}
}
