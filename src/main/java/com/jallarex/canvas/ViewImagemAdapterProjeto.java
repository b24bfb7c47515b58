/*
 * Feeds an adapter view nine fixed entries, each an image resource paired with a label, all built
 * once in the constructor. getView inflates R.layout.single_item only when no recycled row is
 * given. It keeps the row's image and text views in a ViewHolder stored as the row's tag, then
 * fills them from the item at that position.
 */
package com.jallarex.canvas;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

class ViewImagemAdapterProjeto extends BaseAdapter {
    Context context;
    ArrayList<ItemDeImagemProjeto> list;
    ViewImagemAdapterProjeto(Context context){

        this.context = context;
        list = new ArrayList<ItemDeImagemProjeto>();
        context.getResources();
        String[] tempimagemNames = {"Clientes", "Beneficios", "Canais", "Relacionamentos", "Receitas", "Recursos", "Atividades", "Parceiros", "Custos"};
        // Names and images are paired by index, so both arrays must keep the same length and
        // order; the loop runs over the image array's length.
        int[] imagemImages = {R.mipmap.clientes, R.mipmap.beneficios, R.mipmap.canais,R.mipmap.relacionamentos, R.mipmap.receitas, R.mipmap.recursos, R.mipmap.atividades, R.mipmap.parceiros, R.mipmap.custos};
        for(int i=0; i<imagemImages.length; i++){
            ItemDeImagemProjeto tempimagem = new ItemDeImagemProjeto(imagemImages[i], tempimagemNames[i]);
            list.add(tempimagem);
        }
    }

    @Override
    public int getCount(){
        return list.size();
    }

    @Override
    public Object getItem(int i){
        return list.get(i);
    }

    @Override
    public long getItemId(int i){
        // The position itself serves as the item id.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        View row=convertView;
        ViewHolder holder;
        if(row==null)
        {
            LayoutInflater inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row=inflater.inflate(R.layout.single_item, parent, false);
            holder=new ViewHolder(row);
            row.setTag(holder);
        }
        else
        {
            // A recycled row already carries the holder set when it was first inflated, so
            // findViewById is not repeated.
            holder=(ViewHolder)row.getTag();
        }

        ItemDeImagemProjeto temp = list.get(i);
        holder.myImageView.setImageResource(temp.imageId);
        holder.myTextView.setText(temp.imagemName);
        // The item is also set as the image view's tag, so code that gets only that view can read
        // back its image id and name.
        holder.myImageView.setTag(temp);
        return row;
    }

    class ViewHolder
    {
        ImageView myImageView;
        TextView myTextView;
        ViewHolder(View v)
        {
            myImageView=(ImageView)v.findViewById(R.id.imageView1);
            myTextView=(TextView)v.findViewById(R.id.textView1);
        }
    }

}
