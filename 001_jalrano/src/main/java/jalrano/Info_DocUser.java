package jalrano;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;

/**
 * Documentos de um usuario: o Op ja escreveu o 18, e os logins chegam aqui; o OK pede os documentos
 * do escolhido e os mostra numa mensagem.
 */
public class Info_DocUser extends JFrame {

    private Socket armazena_cliente;

    public Info_DocUser(Socket armazena) {
        initComponents();
        setIconImage(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
        armazena_cliente = armazena;
        setTitle("DOCUMENTOS DOS USUÁRIOS");
        setLocationRelativeTo(null);

        try {
            OutputStream tx = armazena_cliente.getOutputStream();//canal de transmissao
            DataOutputStream canalSaida = new DataOutputStream(tx);
            InputStream rx = armazena_cliente.getInputStream();//canal de recepcao
            DataInputStream canalEntrada = new DataInputStream(rx);

            int cont_nomes = canalEntrada.readInt();
            for (int cont_aux = 0; cont_aux < cont_nomes; cont_aux++) {
                Nomes.addItem(canalEntrada.readUTF());
            }
        } catch (IOException ex) {
            Logger.getLogger(Info_DocUser.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void initComponents() {

        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        Nomes = new JComboBox<>();
        OK = new JButton();
        Cancelar = new JButton();

        setName("Form"); // NOI18N

        ResourceMap resourceMap = Application.getInstance(JalraNoApp.class).getContext().getResourceMap(Info_DocUser.class);
        jPanel1.setBackground(resourceMap.getColor("jPanel1.background")); // NOI18N
        jPanel1.setName("jPanel1"); // NOI18N

        jLabel1.setFont(resourceMap.getFont("jLabel1.font")); // NOI18N
        jLabel1.setForeground(resourceMap.getColor("jLabel1.foreground")); // NOI18N
        jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
        jLabel1.setName("jLabel1"); // NOI18N

        jLabel2.setFont(resourceMap.getFont("jLabel2.font")); // NOI18N
        jLabel2.setForeground(resourceMap.getColor("jLabel1.foreground")); // NOI18N
        jLabel2.setText(resourceMap.getString("jLabel2.text")); // NOI18N
        jLabel2.setName("jLabel2"); // NOI18N

        Nomes.setName("Nomes"); // NOI18N

        OK.setText(resourceMap.getString("OK.text")); // NOI18N
        OK.setName("OK"); // NOI18N
        OK.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                OKActionPerformed(evt);
            }
        });

        Cancelar.setText(resourceMap.getString("Cancelar.text")); // NOI18N
        Cancelar.setName("Cancelar"); // NOI18N
        Cancelar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                CancelarActionPerformed(evt);
            }
        });

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGap(24, 24, 24)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel1)
                    .addComponent(jLabel2)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(Nomes, GroupLayout.PREFERRED_SIZE, 133, GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(OK, GroupLayout.PREFERRED_SIZE, 78, GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(Cancelar)))
                .addContainerGap(24, Short.MAX_VALUE))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel1)
                .addGap(40, 40, 40)
                .addComponent(jLabel2)
                .addGap(18, 18, 18)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(Nomes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(OK)
                    .addComponent(Cancelar))
                .addContainerGap(40, Short.MAX_VALUE))
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        pack();
    }

    private void OKActionPerformed(ActionEvent evt) {
        String S = (String) Nomes.getSelectedItem();

        try {
            OutputStream tx = armazena_cliente.getOutputStream();//canal de transmissao
            DataOutputStream canalSaida = new DataOutputStream(tx);
            InputStream rx = armazena_cliente.getInputStream();//canal de recepcao
            DataInputStream canalEntrada = new DataInputStream(rx);

            int opcao_escolhida = 181;
            canalSaida.writeInt(opcao_escolhida);
            canalSaida.writeUTF(S);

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
            dispose();
        } catch (IOException ex) {
            Logger.getLogger(Info_DocUser.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void CancelarActionPerformed(ActionEvent evt) {
        try {
            OutputStream tx = armazena_cliente.getOutputStream();//canal de transmissao
            DataOutputStream canalSaida = new DataOutputStream(tx);
            InputStream rx = armazena_cliente.getInputStream();//canal de recepcao
            DataInputStream canalEntrada = new DataInputStream(rx);

            int opcao_escolhida = 182;
            canalSaida.writeInt(opcao_escolhida);

            dispose();
        } catch (IOException ex) {
            Logger.getLogger(Info_DocUser.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private JButton Cancelar;
    private JComboBox<String> Nomes;
    private JButton OK;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JPanel jPanel1;
}
