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
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;

/**
 * URLs registradas, uma por linha no formato "url - login", como o Op as recebeu do codigo 14.
 * Enquanto aberta, a janela que a chamou fica escondida.
 */
public class REG_URL extends JFrame {

    private JFrame aux;
    private Socket armazena_cliente;
    private String User_Login;

    public REG_URL(JFrame x, Socket cliente, String Login, String urls) {
        x.dispose();
        setTitle("REGISTRO DE URLS");
        aux = x;                            // SALVA A ULTIMA JANELA VISITADA
        armazena_cliente = cliente;         // TOMADA DE CONEXAO COM O SERVIDOR
        User_Login = Login;                 // USUARIO DA SESSAO ATUAL

        initComponents();
        setLocationRelativeTo(null);
        setIconImage(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));

        // Cada URL numa linha terminada por "\n", como as que Registrar acrescenta.
        URLs.setText(urls.equals("") ? "" : urls + "\n");
    }

    private void initComponents() {

        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        jScrollPane1 = new JScrollPane();
        URLs = new JTextArea();
        jLabel2 = new JLabel();
        Nova_URL = new JTextField();
        Registrar = new JButton();
        Fechar = new JButton();

        setName("Form"); // NOI18N

        ResourceMap resourceMap = Application.getInstance(JalraNoApp.class).getContext().getResourceMap(REG_URL.class);
        jPanel1.setBackground(resourceMap.getColor("jPanel1.background")); // NOI18N
        jPanel1.setName("jPanel1"); // NOI18N

        jLabel1.setFont(resourceMap.getFont("jLabel1.font")); // NOI18N
        jLabel1.setForeground(resourceMap.getColor("jLabel1.foreground")); // NOI18N
        jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
        jLabel1.setName("jLabel1"); // NOI18N

        jScrollPane1.setName("jScrollPane1"); // NOI18N

        URLs.setEditable(false);
        URLs.setColumns(30);
        URLs.setRows(8);
        URLs.setName("URLs"); // NOI18N
        jScrollPane1.setViewportView(URLs);

        jLabel2.setFont(resourceMap.getFont("jLabel2.font")); // NOI18N
        jLabel2.setForeground(resourceMap.getColor("jLabel1.foreground")); // NOI18N
        jLabel2.setText(resourceMap.getString("jLabel2.text")); // NOI18N
        jLabel2.setName("jLabel2"); // NOI18N

        Nova_URL.setName("Nova_URL"); // NOI18N

        Registrar.setText(resourceMap.getString("Registrar.text")); // NOI18N
        Registrar.setName("Registrar"); // NOI18N
        Registrar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                RegistrarActionPerformed(evt);
            }
        });

        Fechar.setText(resourceMap.getString("Fechar.text")); // NOI18N
        Fechar.setName("Fechar"); // NOI18N
        Fechar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                FecharActionPerformed(evt);
            }
        });

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel1)
                    .addComponent(jScrollPane1)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(jLabel2)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(Nova_URL, GroupLayout.DEFAULT_SIZE, 200, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(Registrar))
                    .addComponent(Fechar, GroupLayout.Alignment.TRAILING))
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel1)
                .addGap(18, 18, 18)
                .addComponent(jScrollPane1)
                .addGap(18, 18, 18)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel2)
                    .addComponent(Nova_URL, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(Registrar))
                .addGap(18, 18, 18)
                .addComponent(Fechar)
                .addContainerGap())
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

    private void RegistrarActionPerformed(ActionEvent evt) {
        String url = Nova_URL.getText();
        if (url.equals("")) {
            JOptionPane.showMessageDialog(null, "Preencha todos os campos!", "Erro", JOptionPane.ERROR_MESSAGE, null);
            return;
        }
        try {
            OutputStream tx = armazena_cliente.getOutputStream();//canal de transmissao
            DataOutputStream canalSaida = new DataOutputStream(tx);
            InputStream rx = armazena_cliente.getInputStream();//canal de recepcao
            DataInputStream canalEntrada = new DataInputStream(rx);

            int opcao_escolhida = 141;
            canalSaida.writeInt(opcao_escolhida);
            canalSaida.writeUTF(User_Login);
            canalSaida.writeUTF(url);

            URLs.append(url + " - " + User_Login + "\n");
            Nova_URL.setText("");
        } catch (IOException ex) {
            Logger.getLogger(REG_URL.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void FecharActionPerformed(ActionEvent evt) {
        try {
            OutputStream tx = armazena_cliente.getOutputStream();//canal de transmissao
            DataOutputStream canalSaida = new DataOutputStream(tx);
            InputStream rx = armazena_cliente.getInputStream();//canal de recepcao
            DataInputStream canalEntrada = new DataInputStream(rx);

            int opcao_escolhida = 142;
            canalSaida.writeInt(opcao_escolhida);

            dispose();
            aux.setVisible(true);
        } catch (IOException ex) {
            Logger.getLogger(REG_URL.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private JButton Fechar;
    private JTextField Nova_URL;
    private JButton Registrar;
    private JTextArea URLs;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JPanel jPanel1;
    private JScrollPane jScrollPane1;
}
