/*
 * Holds an image id paired with its name.
 */
package com.jallarex.canvas;

class ItemDeImagemProjeto{

	String imagemName;
	int imageId;

    ItemDeImagemProjeto(int cod, String name){
		imagemName = name;
		imageId = cod;
	}
}
