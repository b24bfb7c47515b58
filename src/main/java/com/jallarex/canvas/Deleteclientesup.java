package com.jallarex.canvas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Row of table deleteclientesup in canvas.db, following the same open, ensure table, act, close
 * pattern as the sibling tables.
 */
public class Deleteclientesup
{
    
    private Context ctx = null;
	//Instrução para criar a tabela Deleteclientesup
	public static final String CREATE_deleteclientesup = "CREATE TABLE if not exists deleteclientesup(iddeleteclientesup integer NOT NULL PRIMARY KEY AUTOINCREMENT, idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP);";
	private static final String dbname = "canvas.db";

	private int iddeleteclientesup; //iddeleteclientesup integer
	private int idservidor; //idservidor integer
	private String tempo; //tempo timestamp
    
    //Construtor da classe
    public Deleteclientesup(){}
    
    //Métodos Construtores da classe
    public Deleteclientesup(Context ctx)
    {
        // Without this context, writes are silently skipped and listar returns null.
        this.ctx = ctx;
    }

    //Método para Inserir os dados do objeto Deleteclientesup no banco de dados
    public void inserir()
    {
        if (ctx != null){ 
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,Context.MODE_PRIVATE,null);
			// The create statement guards every access against a missing table.
			db.execSQL(CREATE_deleteclientesup);
			ContentValues values = new ContentValues();
			// Aqui colocarei todos os valores a serem inseridos
			values.put("idservidor",getidservidor()); //idservidor
			// Null tempo ends up as NULL in the row, not as the default timestamp.
			values.put("tempo",gettempo()); //tempo
			// The new row's id is not copied back into this object.
			db.insert("deleteclientesup",null,values);
			db.close();
		}
    }
    
    //Método lista todos os objetos Deleteclientesup do banco de dados
    public static Deleteclientesup[] listar(Context ctx)
    {
        // Null here and for an empty table alike.
        if (ctx == null)
    	{
    		return null;
    	}
        else
		{
			//Cria o ponteiro para o banco de dados e cria a tablea caso ela ainda não tenha sido criada
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,Context.MODE_PRIVATE,null);
			db.execSQL(CREATE_deleteclientesup);
			String campos[] =
			{
				"iddeleteclientesup",  //iddeleteclientesup
				"idservidor",  //idservidor
				"tempo" //tempo
			};
			//Cria um cursor para filtrar a busca
			Cursor cursor = db.query(
			//Define a tabela
			"deleteclientesup",
			//Campos
			campos,
			//Não precisa de parâmetro para a consulta
			null, null, null,
			null, null);
			// A count of 0 gives null, not an empty array.
			int len = cursor.getCount();
			if (len == 0)
			{
				//Caso não existe objetos Deleteclientesup retornarei como resultado Null.
				cursor.close();
				db.close();
				return null;
			} else
			{
				//se existir objetos Deleteclientesup a lista será preeenchida e retornada
				Deleteclientesup[] deleteclientesupbd = new Deleteclientesup[len];
				//posiciona o cursor no primeiro item
				cursor.moveToFirst();
				// Array length equals the cursor count; order depends on SQLite, because no
				// orderBy is passed.
				for(int i=0;i<deleteclientesupbd.length;i++)
				{
					//Atribulos oa variáveis
					int iddeleteclientesup = cursor.getInt(0); //iddeleteclientesup
					int idservidor = cursor.getInt(1); //idservidor
					String tempo = cursor.getString(2); //tempo
					//Preenche o objeto deleteclientesup
					deleteclientesupbd[i] = new Deleteclientesup();
					// Loaded objects have no context and need setctx before being written back.
					deleteclientesupbd[i].setiddeleteclientesup(iddeleteclientesup); //iddeleteclientesup
					deleteclientesupbd[i].setidservidor(idservidor); //idservidor
					deleteclientesupbd[i].settempo(tempo); //tempo
					//Passa para o próximo objeto Deleteclientesup
					cursor.moveToNext();
				}
				//Fecha o banco de dados
				cursor.close();
				db.close();
				return deleteclientesupbd;
			}
		}
    }

    //Fiz este método para poder encontrar um objetos pelo id
    public static Deleteclientesup obterpeloid( long id , Context ctx)
    {
    	//obtem todos os objetos do banco de dados
		Deleteclientesup[] objeto = listar(ctx);
		//não existe objetos
		if(objeto == null){
			return null;
		}
		// -1 stands for no match found yet.
		int posicao= -1;
		// Scans every loaded row; the primary key keeps matches to at most one.
		for(int c=0;c<objeto.length;c++){
			//verifica se o id confere
			if(objeto[c].getiddeleteclientesup()== id){
				posicao = c;
			}
		}
		// An absent id returns null.
		if(posicao == -1){
			return null;
		}
		//retorna o objeto encontrado
		return objeto[posicao];
    }
    
    //Método para Alterar os dados de um objeto
    public void alterar()
    {
        // Updates the row with this object's id; a missing row leaves the table unchanged without
        // error.
        if (ctx != null){ 
			//Cria o ponteiro para o banco de dados e cria a tablea caso ela ainda não tenha sido criada
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,Context.MODE_PRIVATE,null);
			db.execSQL(CREATE_deleteclientesup);
			//atribuo os novos valores das variáveis
			String sql =  "update deleteclientesup " + "set idservidor=?, tempo=?" + " where iddeleteclientesup=?";
			//Atualiza o objeto no banco de dados
			db.execSQL(sql, new Object[]{getidservidor(), gettempo(), getiddeleteclientesup()});
			//fecha o banco de dados
			db.close();
		}
    }
    
    //Exclui o objeto do banco de dados
    public void excluir()
    {
        // Deletes by id alone; an absent id is a no-op.
        if (ctx != null){
			//Cria o ponteiro para o banco de dados e cria a tablea caso ela ainda não tenha sido criada
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,Context.MODE_PRIVATE,null);
			db.execSQL(CREATE_deleteclientesup);
			//atribuo o indica do objeto deleteclientesup ao id
			String id =  "" +getiddeleteclientesup();
			//Exclui o objeto do banco de dados
			db.delete("deleteclientesup","iddeleteclientesup=" + id,null);
			//fecha o banco de dados
			db.close();
		}
    }

    //A partir abaixo estão os métodos get e set das variáveis
    public int getiddeleteclientesup(){
        return iddeleteclientesup;
    }

    public void setiddeleteclientesup(int iddeleteclientesup){
        this.iddeleteclientesup = iddeleteclientesup;
    }

    public Context getctxdeleteclientesup(){
        return ctx;
    }

    public void setctx(Context ctx){
        this.ctx = ctx;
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

};
