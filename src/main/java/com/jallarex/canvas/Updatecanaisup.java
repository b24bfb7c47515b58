package com.jallarex.canvas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Each instance mirrors one row of updatecanaisup, with the same layout as the down table. The
 * instance methods do nothing unless a Context was supplied.
 */
public class Updatecanaisup { 
 
    private int idupdatecanaisup;

    private String postit;
    private int idprojeto;
    private int idservidor;
    private String tempo;
    private int idcanais;

    private static final String dbname="canvas.db";
    /**
     * Every method runs this statement first, so the table exists whichever method is called
     * first. Editing this string does not migrate a table that already exists.
     */
    public static final String CREATE_updatecanaisup="CREATE TABLE if not exists updatecanaisup(idupdatecanaisup integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idcanais integer REFERENCES canais (idcanais))";

    // O construtor
    public Updatecanaisup(){};
    private Context ctx=null;
    public Updatecanaisup(Context ctx){
          this.ctx=ctx;
    }

    /**
     * The generated id is not read back into this object. Passing a null tempo writes NULL instead
     * of CURRENT_TIMESTAMP.
     */
    public void inserir(){
      if(ctx!=null){
         SQLiteDatabase db=ctx.openOrCreateDatabase(dbname,Context.MODE_PRIVATE, null);
         db.execSQL(CREATE_updatecanaisup);
         ContentValues valores=new ContentValues();

         valores.put("postit",getpostit());
         valores.put("idprojeto",getidprojeto());
         valores.put("idservidor",getidservidor());
         valores.put("tempo",gettempo());
         valores.put("idcanais",getidcanais());
         db.insert("updatecanaisup",null, valores);
         db.close();
      }
    }
    /**
     * Returns null for a null ctx and for an empty table, never a zero-length array.
     */
    public static Updatecanaisup []listar(Context ctx){
     
     Updatecanaisup[] updatecanaisupbd = null;
     if (ctx==null){
        return updatecanaisupbd;  
     }
     SQLiteDatabase db=ctx.openOrCreateDatabase(dbname,Context.MODE_PRIVATE, null);
     // Executa a instrução "create table if not exists updatecanaisup...", se a tabela não existir
     db.execSQL(CREATE_updatecanaisup);
  
     String campos[]={"idupdatecanaisup", "postit",  "idprojeto",  "idservidor", "tempo","idcanais"};

     Cursor c= db.query("updatecanaisup", campos, null, null, null, null, null); 
     // se não  existe registros no banco de dados
     int n=c.getCount();
     // Returning here means the loop below always has at least one row to read.
     if(n==0){
        updatecanaisupbd=null;
        c.close();
        db.close();
        return updatecanaisupbd;
     }else{
        // se existem registros no banco de dados
        // cria o vetor com a MESMA QUANTIDADE de registros que a tabela
        updatecanaisupbd= new Updatecanaisup[n];

        // The loop count comes from getCount, so each pass reads one row and then advances the
        // cursor.
        c.moveToFirst();  // vai para o primeiro registro

        // para cada registro
        for(int i=0;i<updatecanaisupbd.length;i++){
           //preenche as variáveis com conteúdo dos campos do registro
           int idupdatecanaisup=c.getInt(0);

           String postit= c.getString(1);

           int idprojeto= c.getInt(2);

           int idservidor= c.getInt(3);

           String tempo= c.getString(4);

           int idcanais=c.getInt(5);

           // A partir das variáveis preenchidas,
           // cria um objeto e atribui ao elemento "i" do vetor
           updatecanaisupbd[i]=new Updatecanaisup();
           // Estes métodos não são "static"
           updatecanaisupbd[i].setidupdatecanaisup(idupdatecanaisup);
           updatecanaisupbd[i].setpostit(postit);
           updatecanaisupbd[i].setidprojeto(idprojeto);
           updatecanaisupbd[i].setidservidor(idservidor);
           updatecanaisupbd[i].settempo(tempo);
           updatecanaisupbd[i].setidcanais(idcanais);

           // vai para o próximo registro
           c.moveToNext();
        } 
        
     }     
     // fecha o banco de dados
     c.close();
     db.close();
     // retorna o vetor com os objetos
     return updatecanaisupbd;      
    }      
    
    /**
     * This reads every row to find one, and returns null if the table is empty or the id is
     * absent.
     */
    public static Updatecanaisup obterpeloid(long id, Context ctx){
      
      Updatecanaisup [] objeto=listar(ctx);
      if (objeto==null){
        return null;
      }
      // bm é o índice do objeto no vator de objetos
      // Inicializado com -1, só é alterado se o objeto for encontrado
      int bm=-1;
      // Faz a combarção do id de cada objeto do vetor de objetos,
      // procurando o que tem o mesmo id
      for(int i=0;i<objeto.length;i++){
         // The loop has no break, so the last equal id would win. Uniqueness comes from the
         // primary key.
         if (objeto[i].getidupdatecanaisup()==id){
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
         db.execSQL(CREATE_updatecanaisup);
         // The WHERE clause uses the id stored on this object. An object never loaded from the
         // table keeps id 0 and matches no row, because AUTOINCREMENT starts at 1.
         String sql = "update updatecanaisup set postit=?, idprojeto=?, idservidor=?, tempo=?, idcanais=? where idupdatecanaisup="+getidupdatecanaisup();
         
         db.execSQL(sql, new Object[]{getpostit(), getidprojeto(), getidservidor(), gettempo(), getidcanais()});
         db.close();
      }
    }

    public void excluir(){
      if(ctx!=null){
         SQLiteDatabase db=ctx.openOrCreateDatabase(dbname,Context.MODE_PRIVATE, null);
         db.execSQL(CREATE_updatecanaisup);
         
         String newid= "" + getidupdatecanaisup();
         // The id held on this object picks the row. Objects made only through inserir have id 0,
         // so this removes nothing.
         db.delete("updatecanaisup","idupdatecanaisup="+newid, null);
         db.close();
      }
    }
    
    // Métodos acessores dos campos da tabela
    public int getidupdatecanaisup(){
        return idupdatecanaisup;
    }        
    public void setidupdatecanaisup(int i){
        idupdatecanaisup=i;
    }
    public Context getctxupdatecanaisup(){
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

    public int getidcanais(){
        return idcanais;
    }
    public void setidcanais(int s){
        idcanais=s;
    }
}
