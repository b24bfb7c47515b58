/*
 * Shows one Recursos record as text. It takes the id from the Intent extras, fetches the record
 * and then its Projeto via idprojeto, and sets the post-it and the project's name, creator and
 * details on the dados TextView.
 */
package com.jallarex.canvas;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class VisualizarRecursos extends Activity{
    private int idrecursos;
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.visualizarrecursos);
        Intent it = getIntent();
        // -1 leaves the view empty when no extras arrive; a Bundle without idrecursos gives 0,
        // which is still looked up.
        this.idrecursos = -1;
        if(it != null){
            Bundle params = it.getExtras();
            if( params != null){
                this.idrecursos = params.getInt("idrecursos");
            }
        }
        if(this.idrecursos != -1){
            Recursos objeto = Recursos.obterpeloid(this.idrecursos, VisualizarRecursos.this);
            String dados = "";
            dados += "postit: "+objeto.getpostit()+"\n";
            Projeto objeto2 = Projeto.obterpeloid(objeto.getidprojeto(), VisualizarRecursos.this);
            dados += "nome projeto: "+objeto2.getnome()+"\n";
            dados += "criador projeto: "+objeto2.getcriador()+"\n";
            dados += "detalhes projeto: "+objeto2.getdetalhes()+"\n";
            TextView tv = (TextView)findViewById(R.id.dados);
            tv.setText(dados);
        }
    }
}
