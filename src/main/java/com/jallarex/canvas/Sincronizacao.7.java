package com.jallarex.canvas;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;

public class Sincronizacao extends Thread {

    private void delreceitasdown() {
    /**
 * Algoritmo de receitas delete down.
 */
        Socket s = null;
        try {
            s = new Socket("203.0.113.10", 13339);
            DataOutputStream dout = new DataOutputStream(s.getOutputStream());
            DataInputStream din = new DataInputStream(s.getInputStream());
            dout.flush();
            dout.writeInt(0);
            dout.writeInt(8);
            String datacliente = Receitas.mindatasinc(getContext());
            if (datacliente == null) {
                datacliente = "x";
            }
            if (datacliente.length() == 0) {
                datacliente = "x";
            }
            dout.writeUTF(datacliente);
            if (datacliente.length() < 3) {
                dout.close();
                din.close();
                s.close();
                return;
            }
            int idpradata = Receitas.miniddatasinc(getContext());
            dout.writeInt(idpradata);
            boolean atualizar = din.readBoolean();
            if (atualizar) {
                Receitas objeto = Receitas.obterpeloidservidor(idpradata,getContext());
                objeto.setctx(getContext());
                EsquemaBanco.removertrigger("trdeletereceitasup",getContext());
                objeto.excluir();
                EsquemaBanco.recriartrigger("CREATE TRIGGER if not exists trdeletereceitasup BEFORE DELETE ON receitas  BEGIN delete from addreceitasup where idreceitas = old.idreceitas; delete from updatereceitasup where idreceitas = old.idreceitas; delete from deletereceitasup where idservidor = 0; insert into deletereceitasup (idservidor) values (old.idservidor); END;",getContext());
            }
            dout.close();
            din.close();
            s.close();                 
            } catch (UnknownHostException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        finally {
            if (s != null) {
                try {
                    s.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private boolean addreceitasup (Addreceitasup addreceitasup) {
    /**
 * Algoritmo de receitas add up.
 */
        boolean erro;
        try {
            Socket s;
            s = new Socket("203.0.113.10", 13339);

            DataOutputStream dout = new DataOutputStream(s.getOutputStream());
            DataInputStream din = new DataInputStream(s.getInputStream());

            dout.flush();
            dout.writeInt(1);
            dout.writeInt(8);
            dout.writeUTF(addreceitasup.getpostit());
            dout.writeInt(getidservidorprojeto(addreceitasup.getidprojeto()));
            dout.writeInt(addreceitasup.getidservidor());
            dout.writeUTF(addreceitasup.gettempo());

            dout.writeInt(getidservidorreceitas(addreceitasup.getidreceitas()));
            Receitas rec = Receitas.obterpeloid(addreceitasup.getidreceitas(), getContext());
            rec.setidservidor(din.readInt());
            rec.setctx(getContext());
            rec.alterar();
            erro= din.readBoolean();
            dout.close();
            din.close();
            s.close();

        } catch (UnknownHostException e) {
            erro = false;
            e.printStackTrace();
        } catch (IOException e) {
            erro = false;
            e.printStackTrace();
        }
        return erro ;
    }

    private boolean delreceitasup (Deletereceitasup deletereceitasup) {
    /**
 * Algoritmo de receitas delete up.
 */
        boolean erro;
        try {
            Socket s;
            s = new Socket("203.0.113.10", 13339);

            DataOutputStream dout = new DataOutputStream(s.getOutputStream());
            DataInputStream din = new DataInputStream(s.getInputStream());

            dout.flush();
            dout.writeInt(5);
            dout.writeInt(8);
            dout.writeInt(deletereceitasup.getidservidor());
            dout.writeUTF(deletereceitasup.gettempo());
            erro= din.readBoolean();
            dout.close();
            din.close();
            s.close();

        } catch (UnknownHostException e) {
            erro = false;
            e.printStackTrace();
        } catch (IOException e) {
            erro = false;
            e.printStackTrace();
        }
        return erro ;
    }

    private boolean updatereceitasup (Updatereceitasup updatereceitasup) {
    /**
 * Algoritmo de receitas edit up.
 */
        boolean erro;
        try {
            Socket s;
            s = new Socket("203.0.113.10", 13339);

            DataOutputStream dout = new DataOutputStream(s.getOutputStream());
            DataInputStream din = new DataInputStream(s.getInputStream());

            dout.flush();
            dout.writeInt(3);
            dout.writeInt(8);
            dout.writeUTF(updatereceitasup.getpostit());
            dout.writeInt(getidservidorprojeto(updatereceitasup.getidprojeto()));
            dout.writeInt(updatereceitasup.getidservidor());
            dout.writeUTF(updatereceitasup.gettempo());

            dout.writeInt(getidservidorreceitas(updatereceitasup.getidreceitas()));
            erro= din.readBoolean();
            dout.close();
            din.close();
            s.close();

        } catch (UnknownHostException e) {
            erro = false;
            e.printStackTrace();
        } catch (IOException e) {
            erro = false;
            e.printStackTrace();
        }
        return erro ;
    }

    public int getidservidorreceitas(int idlocal) {
        int idremoto;
        idremoto = 0;
        if (idlocal != 0) {
            Receitas objeto2 = Receitas.obterpeloid(idlocal,getContext());
            if (objeto2 != null) {
                idremoto = objeto2.getidservidor();
            }
        }
        return idremoto;
    }
    private int idlocaltoremotoreceitas (int idlocal) {
        Receitas objeto = Receitas.obterpeloid(idlocal,getContext());
        return objeto.getidservidor();
    }

    private int idremototolocalreceitas (int idremoto) {
        Receitas objeto = Receitas.obterpeloidservidor(idremoto,getContext());
        return objeto.getidreceitas();
    }
    /**
 * Algoritmo de recursos add down.
 */
    private void addrecursosdown() {
        Socket s = null;
        try {
            s = new Socket("203.0.113.10", 13339);
            DataOutputStream dout = new DataOutputStream(s.getOutputStream());
            DataInputStream din = new DataInputStream(s.getInputStream());
            dout.flush();
            dout.writeInt(0);
            dout.writeInt(9);
            
            int idclientemax = Recursos.maxidservidor(getContext());
            dout.writeInt(idclientemax);
            
            int idservidormax = din.readInt();
            while (idservidormax > idclientemax) {
                Addrecursosdown addrecursosdown = (new Addrecursosdown(getContext()));
                addrecursosdown.setpostit(din.readUTF());
                addrecursosdown.setidprojeto(getidservidorprojeto(din.readInt()));
                addrecursosdown.setidservidor(din.readInt());
                addrecursosdown.setctx(getContext());
                addrecursosdown.inserir();
                idclientemax = addrecursosdown.getidservidor();
                idservidormax = din.readInt();
            }
            dout.close();
            din.close();
            s.close();

        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
 * Algoritmo de recursos edit down.
 */
    private void editrecursosdown() {
        Socket s = null;
        try {
            s = new Socket("203.0.113.10", 13339);
            DataOutputStream dout = new DataOutputStream(s.getOutputStream());
            DataInputStream din = new DataInputStream(s.getInputStream());
            dout.flush();
            dout.writeInt(0);
            dout.writeInt(9);
            
            String datacliente = Recursos.mindatasinc(getContext());
            if (datacliente == null) {
                datacliente = "x";
            }
            if (datacliente.length() == 0) {
                datacliente = "x";
            }
            dout.writeUTF(datacliente);
            if (datacliente.length() < 3) {
                dout.close();
                din.close();
                s.close();
                return;
            }
            int idpradata = Recursos.miniddatasinc(getContext());
            dout.writeInt(idpradata);
            Recursos objchecksum = Recursos.obterpeloidservidor(idpradata,getContext());
            String tudo = "" + objchecksum.getpostit() + objchecksum.getpostit() + objchecksum.getidprojeto() + getidservidorprojeto(objchecksum.getidprojeto());
            byte[] tudo2 = tudo.getBytes();
            int checksum = 0;
            int i;
            for (i=0;i < tudo2.length;i++){
                checksum = checksum + tudo2[i];
            }
            dout.writeInt(checksum);
            boolean atualizar = din.readBoolean();
            if (!atualizar) {
                Recursos objeto = Recursos.obterpeloidservidor(idpradata,getContext());
                objeto.setctx(getContext());
                EsquemaBanco.removertrigger("trupdaterecursosup",getContext());
                objeto.alterar();
                EsquemaBanco.recriartrigger("CREATE TRIGGER if not exists trupdaterecursosup AFTER UPDATE ON recursos  BEGIN delete from updaterecursosup where idrecursos=new.idrecursos; insert into updaterecursosup (idrecursos, postit, idprojeto, idservidor, tempo) values (new.idrecursos, new.postit, new.idprojeto, new.idservidor, new.tempo); delete from updaterecursosup where idrecursos=new.idrecursos and new.idservidor = 0; delete from addrecursosup where idrecursos=new.idrecursos; insert into addrecursosup (idrecursos, postit, idprojeto, idservidor, tempo) values (new.idrecursos, new.postit, new.idprojeto, new.idservidor, new.tempo); delete from addrecursosup where idrecursos=new.idrecursos and new.idservidor != 0; END;",getContext());
                dout.close();
                din.close();
                s.close();
                return;
            }
            Recursos objeto = Recursos.obterpeloidservidor(idpradata,getContext());
            objeto.setpostit(din.readUTF());
            objeto.setidprojeto(getidservidorprojeto(din.readInt()));
            objeto.setctx(getContext());
            EsquemaBanco.removertrigger("trupdaterecursosup",getContext());
            objeto.alterar();
            EsquemaBanco.recriartrigger("CREATE TRIGGER if not exists trupdaterecursosup AFTER UPDATE ON recursos  BEGIN delete from updaterecursosup where idrecursos=new.idrecursos; insert into updaterecursosup (idrecursos, postit, idprojeto, idservidor, tempo) values (new.idrecursos, new.postit, new.idprojeto, new.idservidor, new.tempo); delete from updaterecursosup where idrecursos=new.idrecursos and new.idservidor = 0; delete from addrecursosup where idrecursos=new.idrecursos; insert into addrecursosup (idrecursos, postit, idprojeto, idservidor, tempo) values (new.idrecursos, new.postit, new.idprojeto, new.idservidor, new.tempo); delete from addrecursosup where idrecursos=new.idrecursos and new.idservidor != 0; END;",getContext());
            dout.close();
            din.close();
            s.close();                 
            } catch (UnknownHostException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        finally {
            if (s != null) {
                try {
                    s.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
 * Algoritmo de recursos delete down.
 */
    private void delrecursosdown() {
        Socket s = null;
        try {
            s = new Socket("203.0.113.10", 13339);
            DataOutputStream dout = new DataOutputStream(s.getOutputStream());
            DataInputStream din = new DataInputStream(s.getInputStream());
            dout.flush();
            dout.writeInt(0);
            dout.writeInt(9);
            String datacliente = Recursos.mindatasinc(getContext());
            if (datacliente == null) {
                datacliente = "x";
            }
            if (datacliente.length() == 0) {
                datacliente = "x";
            }
            dout.writeUTF(datacliente);
            if (datacliente.length() < 3) {
                dout.close();
                din.close();
                s.close();
                return;
            }
            int idpradata = Recursos.miniddatasinc(getContext());
            dout.writeInt(idpradata);
            boolean atualizar = din.readBoolean();
            if (atualizar) {
                Recursos objeto = Recursos.obterpeloidservidor(idpradata,getContext());
                objeto.setctx(getContext());
                EsquemaBanco.removertrigger("trdeleterecursosup",getContext());
                objeto.excluir();
                EsquemaBanco.recriartrigger("CREATE TRIGGER if not exists trdeleterecursosup BEFORE DELETE ON recursos  BEGIN delete from addrecursosup where idrecursos = old.idrecursos; delete from updaterecursosup where idrecursos = old.idrecursos; delete from deleterecursosup where idservidor = 0; insert into deleterecursosup (idservidor) values (old.idservidor); END;",getContext());
            }
            dout.close();
            din.close();
            s.close();                 
            } catch (UnknownHostException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        finally {
            if (s != null) {
                try {
                    s.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
 * Algoritmo de recursos add up.
 */
    private boolean addrecursosup (Addrecursosup addrecursosup) {
        boolean erro;
        try {
            Socket s;
            s = new Socket("203.0.113.10", 13339);
            DataOutputStream dout = new DataOutputStream(s.getOutputStream());
            DataInputStream din = new DataInputStream(s.getInputStream());
            dout.flush();
            dout.writeInt(1);
            dout.writeInt(9);
            dout.writeUTF(addrecursosup.getpostit());
            dout.writeInt(getidservidorprojeto(addrecursosup.getidprojeto()));
            dout.writeInt(addrecursosup.getidservidor());
            dout.writeUTF(addrecursosup.gettempo());
            dout.writeInt(getidservidorrecursos(addrecursosup.getidrecursos()));
            Recursos rec = Recursos.obterpeloid(addrecursosup.getidrecursos(), getContext());
            rec.setidservidor(din.readInt());
            rec.setctx(getContext());
            rec.alterar();
            erro= din.readBoolean();
            dout.close();
            din.close();
            s.close();

        } catch (UnknownHostException e) {
            erro = false;
            e.printStackTrace();
        } catch (IOException e) {
            erro = false;
            e.printStackTrace();
        }
        return erro ;
    }

    /**
 * Algoritmo de recursos delete up.
 */
    private boolean delrecursosup (Deleterecursosup deleterecursosup) {
        boolean erro;
        try {
            Socket s;
            s = new Socket("203.0.113.10", 13339);
            DataOutputStream dout = new DataOutputStream(s.getOutputStream());
            DataInputStream din = new DataInputStream(s.getInputStream());
            dout.flush();
            dout.writeInt(5);
            dout.writeInt(9);
            dout.writeInt(deleterecursosup.getidservidor());
            dout.writeUTF(deleterecursosup.gettempo());
            erro= din.readBoolean();
            dout.close();
            din.close();
            s.close();

        } catch (UnknownHostException e) {
            erro = false;
            e.printStackTrace();
        } catch (IOException e) {
            erro = false;
            e.printStackTrace();
        }
        return erro ;
    }

    /**
 * Algoritmo de recursos edit up.
 */
    private boolean updaterecursosup (Updaterecursosup updaterecursosup) {
        boolean erro;
        try {
            Socket s;
            s = new Socket("203.0.113.10", 13339);
            DataOutputStream dout = new DataOutputStream(s.getOutputStream());
            DataInputStream din = new DataInputStream(s.getInputStream());
            dout.flush();
            dout.writeInt(3);
            dout.writeInt(9);
            dout.writeUTF(updaterecursosup.getpostit());
            dout.writeInt(getidservidorprojeto(updaterecursosup.getidprojeto()));
            dout.writeInt(updaterecursosup.getidservidor());
            dout.writeUTF(updaterecursosup.gettempo());
            dout.writeInt(getidservidorrecursos(updaterecursosup.getidrecursos()));
            erro= din.readBoolean();
            dout.close();
            din.close();
            s.close();

        } catch (UnknownHostException e) {
            erro = false;
            e.printStackTrace();
        } catch (IOException e) {
            erro = false;
            e.printStackTrace();
        }
        return erro ;
    }

    public int getidservidorrecursos(int idlocal) {
        int idremoto;
        idremoto = 0;
        if (idlocal != 0) {
            Recursos objeto2 = Recursos.obterpeloid(idlocal,getContext());
            if (objeto2 != null) {
                idremoto = objeto2.getidservidor();
            }
        }
        return idremoto;
    }
    private int idlocaltoremotorecursos (int idlocal) {
        Recursos objeto = Recursos.obterpeloid(idlocal,getContext());
        return objeto.getidservidor();
    }

    private int idremototolocalrecursos (int idremoto) {
        Recursos objeto = Recursos.obterpeloidservidor(idremoto,getContext());
        return objeto.getidrecursos();
    }

}
