/*
 * Edits a block of text the caller received and sends it back on the shared socket. The
 * constructor fills the text area. Salvar writes the save code followed by the full text, Cancelar
 * writes only the cancel code, and both then close the window. Codes and title are stored per
 * instance, so a subclass reuses the same window and handlers with its own values through the
 * protected constructor. No reply is read after either button.
 */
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
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.LayoutStyle;

import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;

/**
 * Edita a lista de requisitos que o Op recebeu do codigo 300: Salvar manda 301 e o texto, Cancelar
 * manda 302. Test_Res eh a mesma janela com os codigos 401 e 402.
 */
public class Lista_REQ extends JFrame {

    /**
     * Connection owned by the caller; this window writes on it but never closes it.
     */
    private Socket armazena_cliente;
    /**
     * Codes sent by Salvar and Cancelar: 301 and 302 from the public constructor.
     */
    private int opcao_salvar, opcao_cancelar;

    public Lista_REQ(Socket armazena, String listas) {
        this(armazena, listas, 301, 302, "LISTA DE REQUISITOS");
    }

    /**
     * initComponents runs first because Texto must exist before setText, and pack must size the
     * window before setLocationRelativeTo(null) centres it.
     */
    protected Lista_REQ(Socket armazena, String listas, int salvar, int cancelar, String titulo) {
        initComponents();
        setIconImage(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
        setTitle(titulo);
        setLocationRelativeTo(null);

        armazena_cliente = armazena;
        opcao_salvar = salvar;
        opcao_cancelar = cancelar;
        // The text area stays editable, so the user changes this text before saving.
        Texto.setText(listas);
    }

    private void initComponents() {

        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        jScrollPane1 = new JScrollPane();
        Texto = new JTextArea();
        Salvar = new JButton();
        Cancelar = new JButton();

        setName("Form"); // NOI18N

        // getClass(): Test_Res le os seus textos de Test_Res.properties.
        ResourceMap resourceMap = Application.getInstance(JalraNoApp.class).getContext().getResourceMap(getClass());
        jPanel1.setBackground(resourceMap.getColor("jPanel1.background")); // NOI18N
        jPanel1.setName("jPanel1"); // NOI18N

        jLabel1.setFont(resourceMap.getFont("jLabel1.font")); // NOI18N
        jLabel1.setForeground(resourceMap.getColor("jLabel1.foreground")); // NOI18N
        jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
        jLabel1.setName("jLabel1"); // NOI18N

        jScrollPane1.setName("jScrollPane1"); // NOI18N

        // Forty columns by twelve rows set the preferred size of the scrolled area before pack.
        Texto.setColumns(40);
        Texto.setRows(12);
        Texto.setName("Texto"); // NOI18N
        jScrollPane1.setViewportView(Texto);

        Salvar.setText(resourceMap.getString("Salvar.text")); // NOI18N
        Salvar.setName("Salvar"); // NOI18N
        Salvar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                SalvarActionPerformed(evt);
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
        // Salvar and Cancelar form one group aligned to the trailing edge, under the scrolled
        // text.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel1)
                    .addComponent(jScrollPane1)
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                        .addComponent(Salvar)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(Cancelar)))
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
                    .addComponent(Salvar)
                    .addComponent(Cancelar))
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

    private void SalvarActionPerformed(ActionEvent evt) {
        try {
            OutputStream tx = armazena_cliente.getOutputStream();//canal de transmissao
            DataOutputStream canalSaida = new DataOutputStream(tx);
            InputStream rx = armazena_cliente.getInputStream();//canal de recepcao
            DataInputStream canalEntrada = new DataInputStream(rx);

            int opcao_escolhida = opcao_salvar;
            canalSaida.writeInt(opcao_escolhida);
            // The whole text goes in one writeUTF. Text whose modified UTF-8 form exceeds 65535
            // bytes makes it throw UTFDataFormatException, an IOException, so the error is logged
            // below and the window stays open.
            canalSaida.writeUTF(Texto.getText());

            // The window is disposed only after both writes succeed.
            dispose();
        } catch (IOException ex) {
            Logger.getLogger(Lista_REQ.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void CancelarActionPerformed(ActionEvent evt) {
        try {
            OutputStream tx = armazena_cliente.getOutputStream();//canal de transmissao
            DataOutputStream canalSaida = new DataOutputStream(tx);
            InputStream rx = armazena_cliente.getInputStream();//canal de recepcao
            DataInputStream canalEntrada = new DataInputStream(rx);

            int opcao_escolhida = opcao_cancelar;
            // Cancel sends the code alone, so the server gets no text.
            canalSaida.writeInt(opcao_escolhida);

            dispose();
        } catch (IOException ex) {
            Logger.getLogger(Lista_REQ.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private JButton Cancelar;
    private JButton Salvar;
    private JTextArea Texto;
    private JLabel jLabel1;
    private JPanel jPanel1;
    private JScrollPane jScrollPane1;
}
