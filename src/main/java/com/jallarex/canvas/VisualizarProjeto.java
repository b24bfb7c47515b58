/*
 * Shows one Projeto as text. It reads idprojeto from the starting Intent's extras, loads that
 * project and writes its name, creator and details into the dados TextView.
 */
package com.jallarex.canvas;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class VisualizarProjeto extends Activity{
    private int idprojeto;
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.visualizarprojeto);
        Intent it = getIntent();
        // -1 skips loading when no extras are passed; if the key is absent from the extras, getInt
        // returns 0 and project 0 is looked up.
        this.idprojeto = -1;
        if(it != null){
            Bundle params = it.getExtras();
            if( params != null){
                this.idprojeto = params.getInt("idprojeto");
            }
        }
        if(this.idprojeto != -1){
            Projeto objeto = Projeto.obterpeloid(this.idprojeto, VisualizarProjeto.this);
            String dados = "";
            dados += "nome: "+objeto.getnome()+"\n";
            dados += "criador: "+objeto.getcriador()+"\n";
            dados += "detalhes: "+objeto.getdetalhes()+"\n";
            TextView tv = (TextView)findViewById(R.id.dados);
            tv.setText(dados);
        }
    }
}
