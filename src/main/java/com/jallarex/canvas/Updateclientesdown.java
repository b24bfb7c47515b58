package com.jallarex.canvas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Each instance mirrors one row of updateclientesdown, keyed by idclientes instead of idcanais.
 * The instance methods are skipped while ctx is null.
 */
public class Updateclientesdown { 
 
    private int idupdateclientesdown;

    private String postit;
    private int idprojeto;
    private int idservidor;
    private String tempo;
    private int idclientes;

    private static final String dbname="canvas.db";
    /**
     * This statement is rerun at the start of every method, so no setup step is needed first.
     * Changing it does not change a table that already exists.
     */
    public static final String CREATE_updateclientesdown="CREATE TABLE if not exists updateclientesdown(idupdateclientesdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idclientes integer REFERENCES clientes (idclientes))";

    // O construtor
    public Updateclientesdown(){};
    private Context ctx=null;
    public Updateclientesdown(Context ctx){
          this.ctx=ctx;
    }

    /**
     * Inserting does not set idupdateclientesdown on this object, so alterar and excluir on it
     * afterwards target id 0. A null tempo is saved as NULL, not the timestamp default.
     */
    public void inserir(){
      if(ctx!=null){
         SQLiteDatabase db=ctx.openOrCreateDatabase(dbname,Context.MODE_PRIVATE, null);
         db.execSQL(CREATE_updateclientesdown);
         ContentValues valores=new ContentValues();

         valores.put("postit",getpostit());
         valores.put("idprojeto",getidprojeto());
         valores.put("idservidor",getidservidor());
         valores.put("tempo",gettempo());
         valores.put("idclientes",getidclientes());
         db.insert("updateclientesdown",null, valores);
         db.close();
      }
    }
    /**
     * The result is null when ctx is null or no rows exist. Callers must test for null, not for
     * length zero.
     */
    public static Updateclientesdown []listar(Context ctx){
     
     Updateclientesdown[] updateclientesdownbd = null;
     if (ctx==null){
        return updateclientesdownbd;  
     }
     SQLiteDatabase db=ctx.openOrCreateDatabase(dbname,Context.MODE_PRIVATE, null);
     // Executa a instrução "create table if not exists updateclientesdown...", se a tabela não existir
     db.execSQL(CREATE_updateclientesdown);
  
     String campos[]={"idupdateclientesdown", "postit",  "idprojeto",  "idservidor", "tempo","idclientes"};

     Cursor c= db.query("updateclientesdown", campos, null, null, null, null, null); 
     // se não  existe registros no banco de dados
     int n=c.getCount();
     // Closing and returning here guarantees that moveToFirst below finds a row.
     if(n==0){
        updateclientesdownbd=null;
        c.close();
        db.close();
        return updateclientesdownbd;
     }else{
        // se existem registros no banco de dados
        // cria o vetor com a MESMA QUANTIDADE de registros que a tabela
        updateclientesdownbd= new Updateclientesdown[n];

        // One row is read per pass over an array of getCount elements, so the array and the cursor
        // stay aligned.
        c.moveToFirst();  // vai para o primeiro registro

        // para cada registro
        for(int i=0;i<updateclientesdownbd.length;i++){
           //preenche as variáveis com conteúdo dos campos do registro
           int idupdateclientesdown=c.getInt(0);

           String postit= c.getString(1);

           int idprojeto= c.getInt(2);

           int idservidor= c.getInt(3);

           String tempo= c.getString(4);

           int idclientes=c.getInt(5);

           // A partir das variáveis preenchidas,
           // cria um objeto e atribui ao elemento "i" do vetor
           updateclientesdownbd[i]=new Updateclientesdown();
           // Estes métodos não são "static"
           updateclientesdownbd[i].setidupdateclientesdown(idupdateclientesdown);
           updateclientesdownbd[i].setpostit(postit);
           updateclientesdownbd[i].setidprojeto(idprojeto);
           updateclientesdownbd[i].setidservidor(idservidor);
           updateclientesdownbd[i].settempo(tempo);
           updateclientesdownbd[i].setidclientes(idclientes);

           // vai para o próximo registro
           c.moveToNext();
        } 
        
     }     
     // fecha o banco de dados
     c.close();
     db.close();
     // retorna o vetor com os objetos
     return updateclientesdownbd;      
    }      
    
    /**
     * The full table is loaded to locate one id, with a linear scan over the rows. If nothing
     * matches, the result is null.
     */
    public static Updateclientesdown obterpeloid(long id, Context ctx){
      
      Updateclientesdown [] objeto=listar(ctx);
      if (objeto==null){
        return null;
      }
      // bm é o índice do objeto no vator de objetos
      // Inicializado com -1, só é alterado se o objeto for encontrado
      int bm=-1;
      // Faz a combarção do id de cada objeto do vetor de objetos,
      // procurando o que tem o mesmo id
      for(int i=0;i<objeto.length;i++){
         // Without a break the final match is kept. The primary key prevents duplicates.
         if (objeto[i].getidupdateclientesdown()==id){
           bm=i;
         } 
      }
      if (bm==-1){
        // Se não encontrou, reotorna null
        return null;
      }else{
        // Se encontrou, retorna o objeto correspondente ao id
        return objeto[bm];
      }
    }
    
    public void alterar(){
      if(ctx!=null){
         SQLiteDatabase db=ctx.openOrCreateDatabase(dbname,Context.MODE_PRIVATE, null);
         db.execSQL(CREATE_updateclientesdown);
         // The target row is the id stored on this object, which only listar or obterpeloid fill
         // in. Id 0 matches nothing.
         String sql = "update updateclientesdown set postit=?, idprojeto=?, idservidor=?, tempo=?, idclientes=? where idupdateclientesdown="+getidupdateclientesdown();
         
         db.execSQL(sql, new Object[]{getpostit(), getidprojeto(), getidservidor(), gettempo(), getidclientes()});
         db.close();
      }
    }

    public void excluir(){
      if(ctx!=null){
         SQLiteDatabase db=ctx.openOrCreateDatabase(dbname,Context.MODE_PRIVATE, null);
         db.execSQL(CREATE_updateclientesdown);
         
         String newid= "" + getidupdateclientesdown();
         // The row is deleted by the stored id. An object whose id was never set deletes nothing.
         db.delete("updateclientesdown","idupdateclientesdown="+newid, null);
         db.close();
      }
    }
    
    // Métodos acessores dos campos da tabela
    public int getidupdateclientesdown(){
        return idupdateclientesdown;
    }        
    public void setidupdateclientesdown(int i){
        idupdateclientesdown=i;
    }
    public Context getctxupdateclientesdown(){
        return ctx;
    }        
    public void setctx(Context i){
        ctx=i;
    }

    public String getpostit(){
        return postit;
    }
    public void setpostit(String s){
        postit=s;
    }

    public int getidprojeto(){
        return idprojeto;
    }
    public void setidprojeto(int s){
        idprojeto=s;
    }

    public int getidservidor(){
        return idservidor;
    }
    public void setidservidor(int s){
        idservidor=s;
    }

    public String gettempo(){
        return tempo;
    }
    public void settempo(String s){
        tempo=s;
    }

    public int getidclientes(){
        return idclientes;
    }
    public void setidclientes(int s){
        idclientes=s;
    }
}
