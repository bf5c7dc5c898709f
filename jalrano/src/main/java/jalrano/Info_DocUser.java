package jalrano;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.Socket;

import javax.swing.JOptionPane;

/**
 * Documentos de um usuario: o Op ja escreveu o 18, e os logins chegam aqui. A janela do Users_Info
 * em que OK manda 181 e mostra os documentos do escolhido, e Cancelar manda 182.
 */
public class Info_DocUser extends Users_Info {

    public Info_DocUser(Socket armazena) {
        super(armazena, "DOCUMENTOS DOS USUÁRIOS", 181, 182);
    }

    @Override
    protected void mostra(DataInputStream canalEntrada, String S) throws IOException {
        int cont_docs = canalEntrada.readInt();
        String documentos = "";
        for (int cont_aux = 0; cont_aux < cont_docs; cont_aux++) {
            documentos += "\n" + canalEntrada.readUTF();
        }

        if (cont_docs == 0) {
            JOptionPane.showMessageDialog(null, "O usuário " + S + " não possui documentos.", "Documentos", JOptionPane.INFORMATION_MESSAGE, null);
        } else {
            JOptionPane.showMessageDialog(null, "Documentos de " + S + ":" + documentos, "Documentos", JOptionPane.INFORMATION_MESSAGE, null);
        }
    }
}
