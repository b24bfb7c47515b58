/*
 * Shows one Receitas record as text. It reads the id from the Intent extras, loads the record and
 * then the Projeto given by its idprojeto, and writes the post-it and the project's name, creator
 * and details into the dados TextView.
 */
package com.jallarex.canvas;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class VisualizarReceitas extends Activity{
    private int idreceitas;
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.visualizarreceitas);
        Intent it = getIntent();
        // Stays -1 with no Intent or extras, so no lookup runs; extras missing idreceitas make
        // getInt return 0.
        this.idreceitas = -1;
        if(it != null){
            Bundle params = it.getExtras();
            if( params != null){
                this.idreceitas = params.getInt("idreceitas");
            }
        }
        if(this.idreceitas != -1){
            Receitas objeto = Receitas.obterpeloid(this.idreceitas, VisualizarReceitas.this);
            String dados = "";
            dados += "postit: "+objeto.getpostit()+"\n";
            Projeto objeto2 = Projeto.obterpeloid(objeto.getidprojeto(), VisualizarReceitas.this);
            dados += "nome projeto: "+objeto2.getnome()+"\n";
            dados += "criador projeto: "+objeto2.getcriador()+"\n";
            dados += "detalhes projeto: "+objeto2.getdetalhes()+"\n";
            TextView tv = (TextView)findViewById(R.id.dados);
            tv.setText(dados);
        }
    }
}
