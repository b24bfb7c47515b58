package com.jallarex.canvas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * One row of the updateatividadesup table in canvas.db. Every database method reopens the database
 * and closes it again before returning.
 */
public class Updateatividadesup { 
	private static final String dbname="canvas.db";
	private int idupdateatividadesup; 
	private String postit; 
	private int idprojeto;
	private int idservidor;
	private String tempo;
	private int idatividades;
 	/**
 	 * Same statement that inserir, listar, alterar and excluir run before touching the table, so
 	 * any of them works on a fresh database. A schema change must be made in all five places.
 	 */
 	public static final String CREATE_updateatividadesup =
		"CREATE TABLE if not exists updateatividadesup(idupdateatividadesup integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idatividades integer REFERENCES atividades (idatividades))";
	/**
	 * Stays null with the no-argument constructor. inserir, alterar and excluir then do nothing
	 * until setctx is called.
	 */
	private Context ctx=null; 
	public Updateatividadesup() {
	}  
	public Updateatividadesup(Context contexto){   
			ctx = contexto; 
		}  
	//INSERE NA TABELA 
	public void inserir(){   
			if(ctx != null){    
				SQLiteDatabase db = ctx.openOrCreateDatabase("canvas.db", Context.MODE_PRIVATE, null);    
				db.execSQL("CREATE TABLE if not exists updateatividadesup(idupdateatividadesup integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idatividades integer REFERENCES atividades (idatividades))");    
				ContentValues valores = new ContentValues();    
				valores.put("postit",getpostit());    
				valores.put("idprojeto",getidprojeto());    
				valores.put("idservidor",getidservidor());    
				// A null tempo is stored as NULL and does not fall back to the CURRENT_TIMESTAMP
				// default. Only leaving the column out of valores would.
				valores.put("tempo",gettempo());    
				valores.put("idatividades",getidatividades()); 
				db.insert("updateatividadesup", null, valores);    
				db.close();    
			} 
		} 
	
	
	//RETORNA UM OBJETO CONTENDO TODOS OS REGISTROS
	
	public static Updateatividadesup [] listar(Context contexto){
		Updateatividadesup [] updateatividadesupbd;
		if(contexto == null){
			updateatividadesupbd = null;
		} else { 
		//INSTANCIA O OBJETO PARA ACESSO AO BANCO DE DADOS
		SQLiteDatabase db = contexto.openOrCreateDatabase("canvas.db", Context.MODE_PRIVATE, null); 
		//TENTA CRIAR A TABELA, CASO JÁ EXISTA, ELA SERÁ APENAS CARREGADA ....
		db.execSQL("CREATE TABLE if not exists updateatividadesup(idupdateatividadesup integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idatividades integer REFERENCES atividades (idatividades))");  
		//DECLARA E ATRIBUI VALORES NA VARIÁVEL ARRAY campos    
		String[] campos = {"idupdateatividadesup","postit","idprojeto","idservidor","tempo","idatividades"};    
		//CRIA A VARIÁVEL TIPO CURSOR PARA RECEBER O RESULTADO DO SELECT    
		Cursor c = db.query("updateatividadesup", campos, null, null, null, null, null);  
		//VERIFICA O TAMANHO DO CURSOR E ATRIBUI NA VARIAVEL nquantregistros    
		int nquantregistros = c.getCount(); 
		// SE O TAMANHO FOR 0 (ZERO), QUER DIZER QUE NÃO HÁ DADOS, ENTÃO RETORNA objeto null 
		if (nquantregistros == 0) {    
			c.close();
			db.close();    
			updateatividadesupbd = null;   }   
		else{
			// The array is sized from getCount, so the loop reads each cursor row exactly once, in
			// the order the query returns them.
			updateatividadesupbd = new Updateatividadesup[nquantregistros];    
			//MOVE O CURSOR PARA A PRIMEIRA POSIÇÃO DA TABELA   
			c.moveToFirst();    
			//FAZ UM LOOP PARA CRIAR TODOS OS OBJETOS NECESSÁRIOS A PARTIR DOS REGISTROS DO BANCO DE DADOS    
			for (int i = 0; i < updateatividadesupbd.length; i++) {     
				// The column indexes 0 to 5 follow the order of campos. Reordering campos means
				// changing these reads too.
				int idupdateatividadesupdb = c.getInt(0);     
				String postitdb = c.getString(1);     
				int idprojetodb = c.getInt(2);     
				int idservidordb = c.getInt(3);     
				// tempo comes back as SQLite's text form of the timestamp, or null if NULL was
				// stored.
				String tempodb = c.getString(4);     
				int idatividadesdb = c.getInt(5); 	     
				updateatividadesupbd[i] = new Updateatividadesup();     
				updateatividadesupbd[i].setidupdateatividadesup(idupdateatividadesupdb);     
				updateatividadesupbd[i].setpostit(postitdb);     
				updateatividadesupbd[i].setidprojeto(idprojetodb);     
				updateatividadesupbd[i].setidservidor(idservidordb);     
				updateatividadesupbd[i].settempo(tempodb);     
				updateatividadesupbd[i].setidatividades(idatividadesdb);  
				c.moveToNext();    
				}    
				c.close();
				db.close();   
			}	
		
		}		
		return updateatividadesupbd;
	
	}
		
		/**
		 * Loads the whole table and searches it in memory, so the cost grows with the row count.
		 * The long argument is compared to the int key after widening.
		 */
		public static Updateatividadesup obterpeloid(long idupdateatividadesup, Context contexto) {  
			int qual=-1;  
			//CARREGA EM UM OBJETO TODOS OS REGISTROS DE updateatividadesup 
			Updateatividadesup[] objeto = listar(contexto); 
			//TABELA VAZIA OU SEM CONTEXTO
			if (objeto == null) {
				return null;
			}
			//LOOP PARA ACHAR APOSIÇÃO DO OBJETO NO VETOR REFERENTE AO REGISTRO 
			for (int i = 0; i < objeto.length; i++) {  
				// The key is a primary key, so at most one element matches. The loop does not stop
				// early.
				if (objeto[i].getidupdateatividadesup() == idupdateatividadesup) {   
				qual=i;  
				}  
				} 
			if (qual == -1) {   
			//RETORNA SE NÃO ACHOU NENHUM REGISTRO  
			return null;  
			} else {   
			//RETORNA O OBJETO COM O REGISTRO ACHADO  
				return objeto[qual];  
				} 
		} 
		
		//UPDATE 
			public void alterar(){   
				if(ctx != null){    
					SQLiteDatabase db = ctx.openOrCreateDatabase("canvas.db", Context.MODE_PRIVATE, null);    
					db.execSQL("CREATE TABLE if not exists updateatividadesup(idupdateatividadesup integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idatividades integer REFERENCES atividades (idatividades))");  
					
						// Every column is overwritten from this object's fields, including postit
						// and tempo when they are null. It changes no rows if the key matches
						// none.
						String sqlupdate =	"update updateatividadesup set postit=?, idprojeto=?, idservidor=?, tempo=?, idatividades=? where idupdateatividadesup=?";
						db.execSQL(sqlupdate, new Object[]{getpostit(), getidprojeto(), getidservidor(), gettempo(), getidatividades(), getidupdateatividadesup()});
						db.close();
				}

			}
			
			public void excluir(){
				if(ctx != null){    
					SQLiteDatabase db = ctx.openOrCreateDatabase("canvas.db", Context.MODE_PRIVATE, null);    
					db.execSQL("CREATE TABLE if not exists updateatividadesup(idupdateatividadesup integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idatividades integer REFERENCES atividades (idatividades))");    
					// The key is an int, so the WHERE text built from it holds only digits and an
					// optional minus sign.
					String incluido = (""+getidupdateatividadesup());    
					db.delete("updateatividadesup","idupdateatividadesup"+"="+incluido,null);    
					db.close();   
				}
			}

			
			//GETTERS AND SETTERS
			
			public int getidupdateatividadesup(){   
				return this.idupdateatividadesup;  
				}  
			public void setidupdateatividadesup(int idupdateatividadesup){   
				this.idupdateatividadesup = idupdateatividadesup;  
				}  
			public Context getctxupdateatividadesup(){   
				return this.ctx;  
				}  
			public void setctx(Context ctx){   
				this.ctx = ctx;  
				}
			public String getpostit(){   
				return this.postit;  
				}  
			public void setpostit(String postit){   
				this.postit = postit;  
				}
			public int getidprojeto(){   
				return this.idprojeto;  
				}  
			public void setidprojeto(int idprojeto){   
				this.idprojeto = idprojeto;  
				}  
			public int getidservidor(){   
				return this.idservidor;  
				}  
			public void setidservidor(int idservidor){   
				this.idservidor = idservidor;  
				}  
			public String gettempo(){   
				return this.tempo;  
				}  
			public void settempo(String tempo){   
				this.tempo = tempo;  
				}  
			public int getidatividades(){   
				return this.idatividades;  
				}  
			public void setidatividades(int idatividades){   
				this.idatividades = idatividades;  
				}
			
	}
